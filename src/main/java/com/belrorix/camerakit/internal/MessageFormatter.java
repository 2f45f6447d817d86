package com.belrorix.camerakit.internal;

/** Fills %s placeholders of a message in order, the way precondition messages are built. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
