package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A 4x4 texture transform built step by step: each step (translate, mirror, rotate) applies after
 * the ones before it. values is the matrix, column-major as OpenGL takes it.
 */
public final class MatrixBuilder {
    public final float[] values = new float[16];

    /** Starts from the identity (the constructor with all defaults). */
    public MatrixBuilder(int defaults, DefaultConstructorMarker marker) {
        Matrix.setIdentityM(values, 0);
    }

    public MatrixBuilder translate(float x, float y) {
        float[] step = new float[16];
        Matrix.setIdentityM(step, 0);
        Matrix.translateM(step, 0, x, y, 0f);
        return then(step);
    }

    /** Mirrors horizontally (x to -x). */
    public static MatrixBuilder mirror(MatrixBuilder builder) {
        float[] step = new float[16];
        Matrix.setIdentityM(step, 0);
        Matrix.scaleM(step, 0, -1f, 1f, 1f);
        return builder.then(step);
    }

    /** Rotates by degrees about the z axis. */
    public static MatrixBuilder rotate(MatrixBuilder builder, int degrees) {
        float[] step = new float[16];
        Matrix.setRotateM(step, 0, degrees, 0f, 0f, 1f);
        return builder.then(step);
    }

    private MatrixBuilder then(float[] step) {
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, step, 0, values, 0);
        System.arraycopy(result, 0, values, 0, 16);
        return this;
    }
}
