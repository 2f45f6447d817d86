package com.belrorix.camerakit.internal;

/** Finishes a data class's toString text: appends the last field's value and the closing suffix. */
public final class StringFieldFormatter {
    private StringFieldFormatter() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
