/*
 * Checks that one DateTimeDeserializer class reads the same "yyyy-MM-dd HH:mm:ss" text into either
 * Date or LocalDateTime through a Gson instance, and that parse errors reach the caller. The class
 * is registered twice: built with 0 for Date and with 1 for LocalDateTime.
 */
package com.belvitia.prontipagos.shared.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The backend's "yyyy-MM-dd HH:mm:ss" timestamps, read through Gson as the app's network layer reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimeDeserializerTest {
    /**
     * Every test uses this Gson, so the type passed to fromJson decides which registered adapter
     * runs.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateTimeDeserializer(0))
            .registerTypeAdapter(LocalDateTime.class, new DateTimeDeserializer(1))
            .create();

    @Test
    public void readsBothKindsOfTimestamp() throws Exception {
        Date date = gson.fromJson("\"2024-05-01 10:15:30\"", Date.class);
        // The expected Date is built with SimpleDateFormat in the default locale and default time
        // zone, not from a fixed instant, so the result does not depend on where the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("2024-05-01 10:15:30"), date);
        assertEquals(LocalDateTime.of(2024, 5, 1, 10, 15, 30), gson.fromJson("\"2024-05-01 10:15:30\"", LocalDateTime.class));
    }

    @Test
    public void refusesTextOutsideThePattern() {
        // Slashes in place of dashes fail on the Date path with ParseException, and the "T"
        // separator fails on the LocalDateTime path with DateTimeParseException; assertThrows
        // expects these exact types, so Gson must not wrap them.
        assertThrows(ParseException.class, () -> gson.fromJson("\"01/05/2024\"", Date.class));
        assertThrows(DateTimeParseException.class, () -> gson.fromJson("\"2024-05-01T10:15:30\"", LocalDateTime.class));
    }
}
