package com.belrorix.camerakit.internal;

public abstract class Defaults {

    /**
     * One shared holder is created when the class initializes.
     */
    public static final DefaultValueHolder DEFAULT_INSTANCE = new DefaultValueHolder();
}
