package com.belrorix.camerakit.internal;

/** The loads combined into one result: size of them, the lens content's the last. */
public final class SourceGroup {
    public final int size;

    public SourceGroup(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "SourceGroup(size=" + size + ')';
    }
}
