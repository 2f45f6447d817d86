package com.belrorix.camerakit.internal;

public abstract class SharedHolder {

    /**
     * Created once at class load and shared by all users.
     */
    public static final SharedState sharedState = new SharedState();

}
