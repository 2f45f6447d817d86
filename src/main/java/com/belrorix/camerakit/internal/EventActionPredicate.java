package com.belrorix.camerakit.internal;

/** Lets through the camera actions that are events. */
public enum EventActionPredicate implements Predicate2 {
    INSTANCE;

    @Override
    public boolean test(Object action) {
        return action instanceof CameraEvent;
    }
}
