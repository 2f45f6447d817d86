/*
 * Helpers that append to a StringBuilder and return a String. appendAndClose is only another name
 * for appendWithSeparator, which hands all the work to ErrorLogger2.appendAndBuild.
 */
package com.belrorix.camerakit.internal;

public abstract class StringBuilderUtils {
    public static String appendWithSeparator(StringBuilder sb, String suffix, char separator) {
        return unnamed.ErrorLogger2.appendAndBuild(sb, suffix, separator);
    }

    public static String appendAndClose(StringBuilder sb, String suffix, char separator) {
        return appendWithSeparator(sb, suffix, separator);
    }

    /** Appends the number and the closing text. */
    public static String appendNumber(long value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }
}
