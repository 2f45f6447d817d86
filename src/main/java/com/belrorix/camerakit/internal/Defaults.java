package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Defaults {

    /**
     * One shared holder is created when the class initializes.
     */
    public static final DefaultValueHolder DEFAULT_INSTANCE = new DefaultValueHolder();

    /**
     * One set shared by every session the process builds; the remote session reads it as its
     * invalidated request keys.
     */
    public static final Set activeExtensions = ConcurrentHashMap.newKeySet();
}
