package com.belrorix.camerakit.internal;

/**
 * The call a {@link ScheduledCallTask} makes on the lens thread: it takes the call's argument and
 * answers the call's result.
 */
public interface CallArguments {
    Object execute(Object argument);
}
