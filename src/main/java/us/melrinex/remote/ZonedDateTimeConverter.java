/*
 * Converts ZonedDateTime values to and from JSON strings using one shared date-time-with-offset
 * formatter. Serializing and parsing use the same pattern, so values written here parse back.
 */
package us.melrinex.remote;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;

import us.melrinex.util.DateTimeFormatterUtil;

public class ZonedDateTimeConverter
        implements JsonDeserializer, JsonSerializer<ZonedDateTime> {

    @Override
    public Object deserialize(
            JsonElement json, Type type, JsonDeserializationContext context) {

        // The deserializer interface is raw-typed, so the result is returned as Object; parseTime
        // produces the actual ZonedDateTime.
        return parseTime( json, type, context );
    }

    @Override
    public JsonElement serialize(
            ZonedDateTime src, Type type, JsonSerializationContext context) {

        // Formats with the same pattern parseTime reads, so a serialized value can be read back.
        String strDate = src.format( DateTimeFormatterUtil.ISO_DATE_TIME_WITH_OFFSET );
        return new JsonPrimitive( strDate );
    }

    public ZonedDateTime parseTime(
            JsonElement json, Type type, JsonDeserializationContext context) {

         // getAsString fails on a JSON object, array or null, and ZonedDateTime.parse throws
         // DateTimeParseException when the text does not match the formatter.
         return ZonedDateTime.parse(json.getAsString(), DateTimeFormatterUtil.ISO_DATE_TIME_WITH_OFFSET);
    }
}
