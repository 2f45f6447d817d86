package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.exception.DalmenixSdkException;

public final class DalmenixSdkFailureEvent extends SdkFailureEvent {
    public DalmenixSdkFailureEvent(DalmenixSdkException dalmenixSdkException, RequestEvent requestEvent) {
        // The check sits inside the argument because a constructor may run no statement before
        // super.
        super(checkException(dalmenixSdkException), requestEvent);
    }

    // Validates the exception before it is handed to the superclass constructor.
    private static DalmenixSdkException checkException(DalmenixSdkException exception) {
        en2.d(exception, "exception");
        return exception;
    }
}
