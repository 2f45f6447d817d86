/*
 * Consumer that takes a Boolean result and stores it in the process-wide logging flag of the
 * native instrumentation delegates.
 */
package com.belrorix.camerakit.internal;

public final class BooleanFlagSetter implements ResultConsumer {
    public final NativeInstrumentationDelegates flagHolder;

    public BooleanFlagSetter(NativeInstrumentationDelegates nativeInstrumentationDelegates) {
        this.flagHolder = nativeInstrumentationDelegates;
    }

    @Override
    public final void accept(Object o) {
        Boolean value = (Boolean) o;
        // A null value fails here, before unboxing could throw.
        Preconditions.checkNotNullParameter(value, "");
        boolean booleanValue = value;
        NativeInstrumentationDelegates.loggingEnabled = booleanValue;
    }
}
