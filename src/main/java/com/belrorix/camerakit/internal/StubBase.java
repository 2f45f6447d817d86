package com.belrorix.camerakit.internal;

/**
 * The base of a generated service stub: the channel its calls go through and the settings each
 * call is made with (the callers read them as channel and callOptions).
 */
public abstract class StubBase {
    public final Descriptor channel;
    public final CallSettings callOptions;

    protected StubBase(Descriptor channel, CallSettings callOptions) {
        Preconditions.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
