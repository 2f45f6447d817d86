package com.belrorix.camerakit.internal;

public abstract class IndexMath {
    public static int flatIndex(int rowVec, int colVec, int colNum) {
        return WireSizes.sizeOf(rowVec) * colVec + colNum;
    }
}
