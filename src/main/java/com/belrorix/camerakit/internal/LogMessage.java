package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.Logger;

/**
 * One message of the native lens engine's log, with its level, as NativeInstrumentationDelegates
 * publishes it.
 */
public final class LogMessage {
    public final Logger.LogLevel level;
    public final String message;

    public LogMessage(Logger.LogLevel level, String message) {
        this.level = level;
        this.message = message;
    }

}
