/*
 * Singleton NamedConstant whose superclass receives an empty name string.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTag extends NamedConstant {
    public static final EmptyTag INSTANCE = new EmptyTag();

    public EmptyTag() {
        super("");
    }
}
