/*
 * Final class with one shared INSTANCE and no state or behavior.
 */
package com.belrorix.camerakit.internal;

public final class Holder {

    public static final Holder INSTANCE = new Holder();
}
