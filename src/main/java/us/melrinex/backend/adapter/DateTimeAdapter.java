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
 * Gson adapter for DateTime, read and written as yyyy-MM-dd'T'HH:mm:ss followed by Z, in UTC.
 */
public final class DateTimeAdapter extends TypeAdapter {

    /**
     * Z is a quoted literal, not a zone field. Input must have Z right after the seconds, so
     * fractional seconds or a numeric offset fail to parse; text after the Z is ignored.
     */
    private static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    @Override
    public Object read(final JsonReader reader) throws IOException {
        return readDateTime(reader);
    }

    @Override
    public void write(final JsonWriter writer, final Object obj) throws IOException {
        // Only DateTime objects are accepted; any other object throws ClassCastException.
        writeDateTime(writer, (DateTime) obj);
    }

    /**
     * Reads the date value from {@link JsonReader}
     * and converts it to a {@link DateTime} instance.
     *
     * @param reader The json reader.
     * @return {@link DateTime} instance.
     * @throws IOException Thrown during reading the json value.
     */
    public DateTime readDateTime(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        final String dateAsString = reader.nextString();
        try {
            // The UTC zone set here is what gives the parsed time its offset, since the literal Z
            // carries none.
            final java.util.Date date;
            synchronized (dateTimeFormat) {
                dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = dateTimeFormat.parse(dateAsString);
            }
            return new DateTime(date);
        } catch (final ParseException e) {
            throw new JsonSyntaxException(dateAsString, e);
        }
    }

    /**
     * Writes the {@link DateTime} as a date and time string
     * to the {@link JsonWriter}.
     *
     * @param writer The json writer instance.
     * @param date {@link DateTime} to be written as json.
     * @throws IOException Thrown during writing the json value.
     */
    public synchronized void writeDateTime(final JsonWriter writer, final DateTime date) throws IOException {
        if (date == null) {
            writer.nullValue();
        } else {
            final String formatted;
            synchronized (dateTimeFormat) {
                dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                formatted = dateTimeFormat.format(date);
            }
            writer.value(formatted);
        }
    }
}
