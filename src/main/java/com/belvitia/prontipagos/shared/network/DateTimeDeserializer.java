/*
 * Parses a JSON string shaped "yyyy-MM-dd HH:mm:ss" for Gson into either a java.util.Date or a
 * LocalDateTime, with the choice fixed per instance by kind. Any failure in either branch leaves
 * through sneakyThrow with its original exception type, unwrapped. That covers reading an element
 * that getAsString rejects, such as an object, and text that does not match the pattern.
 */
package com.belvitia.prontipagos.shared.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateTimeDeserializer implements JsonDeserializer<Object> {
    // 0 parses into a java.util.Date, any other value into a LocalDateTime
    public final int kind;

    public DateTimeDeserializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            switch (kind) {
                case 0:
                    String dateString = json.getAsString();
                    // A new formatter is built on every call because SimpleDateFormat holds
                    // mutable parse state. It is lenient, so a month of 13 rolls into the next
                    // year instead of failing.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    return formatter.parse(dateString);
                default:
                    // This parse is strict: text with a 'T' separator or without seconds throws
                    // DateTimeParseException.
                    return LocalDateTime.parse(json.getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked parse errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
