/*
 * Thin static wrappers around GLES20 calls, plus instance helpers that supply fixed GL constants
 * and delegate to those wrappers. checkGlError drains every queued GL error into one message
 * before handing it to MediaSdkAdapter.throwCustomFailure, and newProgram and newShader pass their
 * own message there when GL returns object id 0. As with any GLES20 call, each method needs a
 * current GL context on the calling thread.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.opengl.GLES20;
import android.opengl.GLU;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import unnamed.MediaSdkAdapter;
import unnamed.StringBuilders;

public final class GlUtils {

    /**
     * Reads glGetError until it returns GL_NO_ERROR, because GL can hold several error flags at
     * once and each read clears one; the failure is reported only after all are cleared, so a
     * later check starts clean.
     */
    public static void checkGlError(String op) {
        String msg;
        int error = GLES20.glGetError();
        if (error == GLES20.GL_NO_ERROR) {
            return;
        }
        StringBuilder message = new StringBuilder(op).append(": glError ");
        do {
            msg = GLU.gluErrorString(error);
            // Only GL_OUT_OF_MEMORY gets a memory description appended to its error text.
            if (error == /* GL_OUT_OF_MEMORY */ 0x0505) {
                msg = StringBuilders.of(msg).append(MemoryInfo.describe()).toString();
            }

            // The length test runs before each append, so the message can pass 1000 characters by
            // one entry; later errors are still read, which clears them, but are not recorded.
            // Codes are appended in decimal, e.g. GL_INVALID_ENUM (0x0500) appears as 1280.
            if (message.length() <= /* limit */ 1000) {
                message.append(error).append(" ").append(msg).append(", ");
            }

        } while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR);
        MediaSdkAdapter.throwCustomFailure(message.toString());
    }

    /**
     * Every wrapper returning Unit returns the shared INSTANCE. It carries no result of
     * the GL call.
     */
    public static final Unit activeTexture(int texture) {
        GLES20.glActiveTexture(texture);
        return Unit.INSTANCE;
    }

    public static final Unit attachShader(int programId, int shaderId) {
        GLES20.glAttachShader(programId, shaderId);
        return Unit.INSTANCE;
    }

    public static final Unit bindFramebuffer(int i, int i2) {
        GLES20.glBindFramebuffer(i, i2);
        return Unit.INSTANCE;
    }

    public static final Unit bindTexture(int i, int i2) {
        GLES20.glBindTexture(i, i2);
        return Unit.INSTANCE;
    }

    public static final Unit clear(int mask) {
        GLES20.glClear(mask);
        return Unit.INSTANCE;
    }

    public static final Unit compileShader(int shaderId) {
        GLES20.glCompileShader(shaderId);
        return Unit.INSTANCE;
    }

    /**
     * GL returns 0 when it cannot create the object; newProgram checks for that.
     */
    public static final int createProgram() {
        return GLES20.glCreateProgram();
    }

    public static final int createShader(int type) {
        return GLES20.glCreateShader(type);
    }

    public static final Unit deleteProgram(int programId) {
        GLES20.glDeleteProgram(programId);
        return Unit.INSTANCE;
    }

    public static final Unit deleteShader(int shaderId) {
        GLES20.glDeleteShader(shaderId);
        return Unit.INSTANCE;
    }

    public static final Unit deleteTextures(int i, int[] iArr, int i2) {
        GLES20.glDeleteTextures(i, iArr, i2);
        return Unit.INSTANCE;
    }

    public static final Unit disable(int cap) {
        GLES20.glDisable(cap);
        return Unit.INSTANCE;
    }

    public static final Unit disableVertexAttribArray(int index) {
        GLES20.glDisableVertexAttribArray(index);
        return Unit.INSTANCE;
    }

    public static final Unit drawArrays(int mode, int first, int count) {
        GLES20.glDrawArrays(mode, first, count);
        return Unit.INSTANCE;
    }

    public static final Unit enable(int cap) {
        GLES20.glEnable(cap);
        return Unit.INSTANCE;
    }

    public static final Unit enableVertexAttribArray(int index) {
        GLES20.glEnableVertexAttribArray(index);
        return Unit.INSTANCE;
    }

    /**
     * Blocks until all submitted GL commands have completed; unlike most wrappers here it returns
     * void.
     */
    public static void finish() {
        GLES20.glFinish();
    }

    public static final Unit genTextures(int i, int[] iArr, int i2) {
        GLES20.glGenTextures(i, iArr, i2);
        return Unit.INSTANCE;
    }

    /**
     * Writes the queried value for program i into iArr at offset i2.
     */
    public static final Unit getProgramiv(int i, int pname, int[] iArr, int i2) {
        GLES20.glGetProgramiv(i, pname, iArr, i2);
        return Unit.INSTANCE;
    }

    public static final String getProgramInfoLog(int i) {
        return GLES20.glGetProgramInfoLog(i);
    }

    public static final Unit getShaderiv(int i, int pname, int[] iArr, int i2) {
        GLES20.glGetShaderiv(i, pname, iArr, i2);
        return Unit.INSTANCE;
    }

    /**
     * Window coordinates start at the lower-left corner.
     */
    public static final Unit scissor(int x, int y, int width, int height) {
        GLES20.glScissor(x, y, width, height);
        return Unit.INSTANCE;
    }

    public static final Unit setClearColor(float r, float g, float b, float a) {
        GLES20.glClearColor(r, g, b, a);
        return Unit.INSTANCE;
    }

    public static final Unit setShaderSource(int shaderId, String source) {
        GLES20.glShaderSource(shaderId, source);
        return Unit.INSTANCE;
    }

    public static final Unit setTexParameteri(int target, int pname, int param) {
        GLES20.glTexParameteri(target, pname, param);
        return Unit.INSTANCE;
    }

    public static final Unit setUniform1i(int i, int i2) {
        GLES20.glUniform1i(i, i2);
        return Unit.INSTANCE;
    }

    public static final Unit setUniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) {
        GLES20.glUniformMatrix4fv(location, count, transpose, value, offset);
        return Unit.INSTANCE;
    }

    public static final Unit setViewport(int x, int y, int width, int height) {
        GLES20.glViewport(x, y, width, height);
        return Unit.INSTANCE;
    }

    public static final Unit useProgram(int programId) {
        GLES20.glUseProgram(programId);
        return Unit.INSTANCE;
    }

    public static final Unit vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, Buffer pointer) {
        GLES20.glVertexAttribPointer(index, size, type, normalized, stride, pointer);
        return Unit.INSTANCE;
    }

    /**
     * Writes GL_COMPILE_STATUS into iArr[0]; GL_TRUE (1) means the shader compiled, otherwise
     * readShaderInfoLog gives the reason.
     */
    public final void getCompileStatus(int i, int[] iArr) {
        getShaderiv(i, /* GL_COMPILE_STATUS */ 0x8b81, iArr, 0);
    }

    /**
     * The combined mask 0x4100 clears depth and color in one call; color is cleared to the value
     * last set by clearColor.
     */
    public final void clearBuffers() {
        clear(/* GL_DEPTH_BUFFER_BIT */ 0x100 | /* GL_COLOR_BUFFER_BIT */ 0x4000);
    }

    /**
     * Returns the new program id; on 0 it calls throwCustomFailure, and the trailing return 0 is
     * reached only if that call returns.
     */
    public final int newProgram() {
        int createProgram = createProgram();
        if (createProgram != 0) {
            return createProgram;
        }
        MediaSdkAdapter.throwCustomFailure("glCreateProgram failed");
        return 0;
    }

    public final int newShader(int i) {
        int createShader = createShader(i);
        if (createShader != 0) {
            return createShader;
        }
        MediaSdkAdapter.throwCustomFailure("glCreateShader failed");
        return 0;
    }

    /**
     * Sets a parameter on the GL_TEXTURE_EXTERNAL_OES target, so it applies to whichever texture
     * is currently bound there; bind it first with useTexture(0x8d65, id).
     */
    public final void setExternalTextureParameter(int i, int i2) {
        setTexParameteri(/* GL_TEXTURE_EXTERNAL_OES */ 0x8d65, i, i2);
    }

    /**
     * Draws vertices 0 to 3 as a triangle strip, giving two triangles that form one quad; the
     * enabled attribute arrays must hold at least four vertices.
     */
    public final void drawQuad() {
        drawArrays(/* GL_TRIANGLE_STRIP */ 5, 0, 4);
    }

    public final void enableScissorTest() {
        enable(/* GL_SCISSOR_TEST */ 0xc11);
    }

    /**
     * Framebuffer 0 is the default framebuffer of the current surface.
     */
    public final void bindDefaultFramebuffer() {
        bindFramebuffer(/* GL_FRAMEBUFFER */ 0x8d40, 0);
    }

    public final void useTexture(int i, int i2) {
        bindTexture(i, i2);
    }

    public final void compile(int i) {
        compileShader(i);
    }

    public final void viewport(int i, int i2, int i3, int i4) {
        setViewport(i, i2, i3, i4);
    }

    public final void activateProgram(int i) {
        useProgram(i);
    }

    public final void disableScissorTest() {
        disable(/* GL_SCISSOR_TEST */ 0xc11);
    }

    public final void releaseProgram(int i) {
        deleteProgram(i);
    }

    public final void releaseShader(int i) {
        deleteShader(i);
    }

    public final void attach(int programId, int shaderId) {
        attachShader(programId, shaderId);
    }

    /**
     * Same pattern as getCompileStatus, writing the program link result into values[0].
     */
    public final void getLinkStatus(int programId, int[] values) {
        getProgramiv(programId, /* GL_LINK_STATUS */ 0x8b82, values, 0);
    }

    public final void disableAttribute(int index) {
        disableVertexAttribArray(index);
    }

    public final void enableAttribute(int index) {
        enableVertexAttribArray(index);
    }

    public final String readProgramInfoLog(int programId) {
        String programInfoLog = getProgramInfoLog(programId);
        return programInfoLog;
    }

    public final String readShaderInfoLog(int shaderId) {
        String shaderInfoLog = GLES20.glGetShaderInfoLog(shaderId);
        return shaderInfoLog;
    }

    /**
     * For a sampler uniform, 0 selects texture unit GL_TEXTURE0, the unit activateTextureUnit0
     * makes active.
     */
    public final void setUniformToZero(int index) {
        setUniform1i(index, 0);
    }

    /**
     * Vertex data is tightly packed floats (stride 0 means no gap), with size components per
     * vertex, e.g. size 2 for x,y pairs.
     */
    public final void setFloatAttribute(int location, int size, FloatBuffer buffer) {
        vertexAttribPointer(location, size, /* GL_FLOAT */ 0x1406, /* normalized */ false, /* bytes stride */ 0, buffer);
    }

    public final void activateTextureUnit0() {
        activeTexture(/* GL_TEXTURE0 */ 0x84c0);
    }

    /**
     * Uploads one 4x4 matrix from the first 16 floats of fArr; transpose must stay false in OpenGL
     * ES 2.0.
     */
    public final void setMatrix(int i, float[] fArr) {
        Preconditions.checkParameterNotNull(fArr, "value");
        setUniformMatrix4fv(i, 1, /* transpose */ false, fArr, 0);
    }

    public final void clearColor(float redValue, float greenValue, float blueValue, float alphaValue) {
        setClearColor(redValue, greenValue, blueValue, alphaValue);
    }

    /**
     * Deletes the single texture whose id is iArr[0].
     */
    public final void deleteTexture(int[] iArr) {
        deleteTextures(1, iArr, 0);
    }

    /**
     * Writes one new texture name into textureId[0], so the array needs at least one element.
     */
    public final void generateTexture(int[] textureId) {
        genTextures(1, textureId, 0);
    }

    public final void setScissor(int x, int y, int width, int height) {
        scissor(x, y, width, height);
    }

    public final void loadShaderSource(int shaderId, String source) {
        setShaderSource(shaderId, source);
    }
}
