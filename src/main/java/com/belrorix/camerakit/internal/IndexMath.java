/*
 * Multiplies the encoded tag size of rowVec by colVec, then adds colNum.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.CodedOutputStream;

public abstract class IndexMath {
    public static int flatIndex(int rowVec, int colVec, int colNum) {
        return CodedOutputStream.computeTagSize(rowVec) * colVec + colNum;
    }
}
