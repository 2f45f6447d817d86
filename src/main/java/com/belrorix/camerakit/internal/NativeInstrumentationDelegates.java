/*
 * Implements the SDK's InstrumentationDelegatesFactory and routes native log lines. log wraps each
 * level and message in a LogMessage pushed to the shared logSubject, which logger exposes as a
 * MessageStream. The message is also written to Logger3 under the LensesNative tag, but only while
 * loggingEnabled is set.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.InstrumentationDelegatesFactory;
import com.dalmenix.sdk.Logger;

import unnamed.MediaSdkAdapter;

public final class NativeInstrumentationDelegates implements InstrumentationDelegatesFactory {
    public static final NativeInstrumentationDelegates instance = new NativeInstrumentationDelegates();
    public static final MessageProvider logSubject = new MessageProvider();
    public static final MessageStream logger = new MessageStream(NativeInstrumentationDelegates.logSubject);
    /**
     * volatile so that a change made on one thread is seen by log calls on other threads. As a
     * boolean field it starts false.
     */
    public static volatile boolean loggingEnabled;

    public static final void log(Logger.LogLevel level, String message) {
        // Every message reaches the subject, whether or not loggingEnabled is set.
        logSubject.emit(new LogMessage(level, message));
        if (loggingEnabled) {
            Logger3.INSTANCE.log("LensesNative", message);
        }
    }

    @Override
    public final Logger newLogger() {
        return new MediaSdkAdapter(12);
    }
}
