/*
 * BaseMarker subtype with no state, used through its single shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultBinding extends BaseMarker {

    public static final DefaultBinding INSTANCE = new DefaultBinding();
}
