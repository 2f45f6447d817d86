/*
 * Holds a string label; getClass throws early on null input.
 */
package com.belrorix.camerakit.internal;

public final class LabelHolder {

    public final String label;

    public LabelHolder(String str) {
        str.getClass();
        this.label = str;
    }
}
