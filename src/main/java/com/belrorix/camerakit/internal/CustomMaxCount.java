/*
 * Code value carrying a custom maximum count. The count is passed to the superclass, returned by
 * getCode and used alone for equality and hashing, so two instances built with 5 are equal and
 * share a hash.
 */
package com.belrorix.camerakit.internal;

public final class CustomMaxCount extends CodeHolder {
    public final int maxCount;

    public CustomMaxCount(int i) {
        super(i);
        this.maxCount = i;
    }

    @Override
    public final int getCode() {
        return this.maxCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CustomMaxCount) && this.maxCount == ((CustomMaxCount) obj).maxCount;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxCount);
    }

    @Override
    public final String toString() {
        return IntStringBuilders.appendLast(new StringBuilder("Custom(maxCount="), this.maxCount, ')');
    }
}
