/*
 * Singleton ApplicableContext that passes the fixed string "CHEERIOS_HOVER" to its superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class CheeriosHoverKey extends ApplicableContext {
    public static final CheeriosHoverKey INSTANCE = new CheeriosHoverKey();

    public CheeriosHoverKey() {
        super("CHEERIOS_HOVER");
    }
}
