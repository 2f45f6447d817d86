package com.belrorix.camerakit.internal;

/** Appends a long and then a closing character to a builder and gives the text. */
public final class TextAppender {
    private TextAppender() {
    }

    public static String append(StringBuilder builder, long value, char end) {
        return StringBuilders.appendLongAndChar(builder, value, end);
    }
}
