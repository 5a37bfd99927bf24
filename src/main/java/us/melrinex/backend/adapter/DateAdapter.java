package us.melrinex.backend.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Gson adapter for the date-only Date type, read and written as yyyy-MM-dd in UTC.
 */
public final class DateAdapter extends TypeAdapter {

    /**
     * One formatter instance is shared by every adapter instance and every call.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public Object read(final JsonReader reader) throws IOException {
        return readDate(reader);
    }

    @Override
    public void write(final JsonWriter writer, final Object obj) throws IOException {
        // Only the adapter's Date type is accepted; any other object throws ClassCastException.
        writeDate(writer, (Date) obj);
    }

    /**
     * Reads the date value from {@link JsonReader}
     * and converts it to a {@link Date} instance.
     *
     * @param reader The json reader.
     * @return {@link Date} instance.
     * @throws IOException Thrown during reading the json value.
     */
    public Date readDate(final JsonReader reader) throws IOException {
        // A json null must be consumed here, or the reader stays on that token.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        final String dateAsString = reader.nextString();
        try {
            // The zone is set before each parse, so a yyyy-MM-dd string maps to midnight UTC of
            // that day.
            synchronized (dateFormat) {
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                final java.util.Date date = dateFormat.parse(dateAsString);
                return new Date(date);
            }
        } catch (final ParseException e) {
            // The raw string becomes the exception message, so the bad value shows in errors.
            throw new JsonSyntaxException(dateAsString, e);
        }
    }

    /**
     * Writes the {@link Date} as a date string
     * to the {@link JsonWriter}.
     *
     * @param writer The json writer instance.
     * @param date {@link Date} to be written as json.
     * @throws IOException Thrown during writing the json value.
     */
    public synchronized void writeDate(final JsonWriter writer, final Date date) throws IOException {
        if (date == null) {
            writer.nullValue();
        } else {
            synchronized (dateFormat) {
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                writer.value(dateFormat.format(date));
            }
        }
    }
}
