/*
 * Reads and writes a Calendar as a JSON object of six integer fields, or as JSON null, through a
 * streaming reader and writer.
 */
package com.belrorix.camerakit.internal;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A Calendar written as an object of year, month, dayOfMonth, hourOfDay, minute and second. */
public final class CalendarTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        // Fields may come in any order; an unknown name still has its value read as an int and
        // ignored, and any missing field stays 0.
        while (in.peek() != JsonToken.END_OBJECT) {
            String name = in.nextName();
            int value = in.nextInt();
            if ("year".equals(name)) {
                year = value;
            } else if ("month".equals(name)) {
                month = value;
            } else if ("dayOfMonth".equals(name)) {
                dayOfMonth = value;
            } else if ("hourOfDay".equals(name)) {
                hourOfDay = value;
            } else if ("minute".equals(name)) {
                minute = value;
            } else if ("second".equals(name)) {
                second = value;
            }
        }
        in.endObject();
        // month keeps Calendar's zero-based numbering, so month 0 with dayOfMonth 15 reads back as
        // the fifteenth of January; the result is in the default time zone with milliseconds 0.
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        Calendar calendar = (Calendar) value;
        out.beginObject();
        out.name("year");
        // Calendar.get gives each field in the calendar's own time zone, while read rebuilds them
        // in the default one.
        out.value(calendar.get(Calendar.YEAR));
        out.name("month");
        out.value(calendar.get(Calendar.MONTH));
        out.name("dayOfMonth");
        out.value(calendar.get(Calendar.DAY_OF_MONTH));
        out.name("hourOfDay");
        out.value(calendar.get(Calendar.HOUR_OF_DAY));
        out.name("minute");
        out.value(calendar.get(Calendar.MINUTE));
        out.name("second");
        out.value(calendar.get(Calendar.SECOND));
        out.endObject();
    }
}
