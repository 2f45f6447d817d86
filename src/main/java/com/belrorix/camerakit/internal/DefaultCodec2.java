/*
 * Exposes one shared BaseCodec instance through INSTANCE and adds no behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCodec2 extends BaseCodec {
    public static final DefaultCodec2 INSTANCE = new DefaultCodec2();
}
