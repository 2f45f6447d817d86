/*
 * Hands back one fixed adapter when the requested type is exactly Calendar or GregorianCalendar,
 * and null otherwise so Gson tries its other factories.
 */
package com.belrorix.camerakit.internal;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** Gives its adapter for Calendar and GregorianCalendar. */
public final class CalendarAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;

    public CalendarAdapterFactory(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        // The raw type is compared by identity, so a subclass of GregorianCalendar does not match.
        return rawType == Calendar.class || rawType == GregorianCalendar.class ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName()
                + ",adapter=" + adapter + "]";
    }
}
