package com.belrorix.camerakit.internal;

public abstract class StringBuilderUtils {
    /**
     * Passes the same arguments straight to ErrorLogger2.appendAndBuild.
     */
    public static String appendWithSeparator(StringBuilder sb, String suffix, char separator) {
        return unnamed.ErrorLogger2.appendAndBuild(sb, suffix, separator);
    }
}
