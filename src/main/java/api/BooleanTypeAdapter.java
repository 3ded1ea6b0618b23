/*
 * Lets Gson read loosely typed JSON flags into a Boolean while writing them back strictly. read
 * peeks at the next token without consuming it and picks a branch by its kind. Every branch
 * consumes exactly one value, so the reader is left on the following token. write emits the
 * Boolean as it is.
 */
package api;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a boolean from JSON true/false, a number (true when not 0), a string ("true" in any case,
 * or "1") or null (false).
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // JsonWriter.value(Boolean) writes JSON null for a null Boolean, and read then turns that
        // null into false.
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any nonzero number counts as true, so 2 and 0.5 give true, while 0 and 0.0 give
                // false.
                return in.nextDouble() != 0;
            case STRING:
                String value = in.nextString();
                // Only these spellings are true. "TRUE" and "1" give true, while "yes", "0" and "
                // 1" give false rather than an error.
                return value.equalsIgnoreCase("true") || value.equals("1");
            case NULL:
                // The null must still be consumed, or the reader would stay on it and the next
                // read would fail.
                in.nextNull();
                return false;
            default:
                // Arrays, objects and other structural tokens land here and abort parsing.
                throw new JsonSyntaxException("Expected a boolean but was " + in.peek());
        }
    }
}
