package com.belrorix.camerakit.internal;

/** The Android SDK level the code runs on (short name), or null off Android. */
public final class wn2 {
    public static final Integer a = read();

    private wn2() {
    }

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
