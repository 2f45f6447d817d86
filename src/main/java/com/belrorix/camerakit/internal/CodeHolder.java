/*
 * Abstract base that holds one int code, fixed at construction and read through getCode.
 */
package com.belrorix.camerakit.internal;

public abstract class CodeHolder {

    public final int code;
    public CodeHolder(int i) {
        super();
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }
}
