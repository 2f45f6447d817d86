package com.belrorix.camerakit.internal;

/**
 * The one value of a call that returns nothing (Kotlin's Unit under its short name): pd5.a.
 */
public final class pd5 {
    public static final pd5 a = new pd5();

    private pd5() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
