/*
 * Converts DateTime values to and from strings of the form yyyy-MM-dd'T'HH:mm:ss'Z' in UTC,
 * mapping JSON null and Java null to each other. read and write just delegate, and each call
 * builds its own SimpleDateFormat, so concurrent calls share no formatter state.
 */
package com.dorlatro.mpc.sdk.core.backend.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeAdapter extends TypeAdapter<DateTime> {

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        writeDateTime(out, value);
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        return readDateTime(in);
    }

    public DateTime readDateTime(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String json = in.nextString();
        try {
            Locale locale = Locale.US;
            // The Z is a literal character, not an offset field: input with fractional seconds or
            // a numeric offset in its place fails with a ParseException.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new DateTime(simpleDateFormat.parse(json));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }

    public void writeDateTime(JsonWriter jsonWriter, DateTime dateTime) throws IOException {
        if (dateTime == null) {
            jsonWriter.nullValue();
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Milliseconds are dropped, so a value written and read back loses its sub-second part.
        jsonWriter.value(dateFormat.format(dateTime));
    }
}
