/*
 * Converts adapter Date values to and from yyyy-MM-dd strings in UTC, mapping JSON null and Java
 * null to each other. read and write just delegate, and each call builds its own SimpleDateFormat,
 * so concurrent calls share no formatter state.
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

public final class DateAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        writeDate(out, value);
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        return readDate(in);
    }

    public Date readDate(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String json = in.nextString();
        try {
            Locale locale = Locale.US;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Parsing is lenient and stops after the day, so trailing text is ignored and a full
            // timestamp yields midnight UTC of its day.
            return new Date(simpleDateFormat.parse(json));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }

    public void writeDate(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Time of day is dropped, and the day written is the UTC day of the instant.
        jsonWriter.value(dateFormat.format(date));
    }
}
