/*
 * Forwarding call that, at start, wraps the caller's listener in a CachingCallListener built with
 * this handler, the interceptor, the options and the headers. It also records each outgoing
 * message before passing it on.
 */
package com.belrorix.camerakit.internal;

public final class StreamCallHandler extends ForwardingCall {

    public Object lastMessage;

    public Object lastValue;

    public final CachingInterceptor sink;

    public final CallConfig options;

    public StreamCallHandler(CachingInterceptor cachingInterceptor, CallConfig callConfig, ClientCallHandle call) {
        super(call);
        this.sink = cachingInterceptor;
        this.options = callConfig;
    }

    @Override
    public final void start(CallListener listener, CallHeaders headers) {
        CachingCallListener cachingListener = new CachingCallListener(this.sink, listener, this, this.options, headers);
        delegate().start(cachingListener, headers);
    }

    @Override
    public final void sendMessage(Object obj) {
        NullChecks.checkParameter(obj, "message");
        // Recorded before forwarding, so lastMessage is already set even if the delegate's
        // sendMessage throws.
        this.lastMessage = obj;
        delegate.sendMessage(obj);
    }
}
