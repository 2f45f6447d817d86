package com.belrorix.camerakit.internal;

/** The one constant result of a completed step. */
public final class ResultValue {
    public static final ResultValue CONSTANT = new ResultValue();

    private ResultValue() {
    }
}
