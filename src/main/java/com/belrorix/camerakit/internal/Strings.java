package com.belrorix.camerakit.internal;

/** Defaults of OkHttp that the web socket client takes. */
public final class Strings {
    private Strings() {
    }

    /** A factory of listeners that hear nothing of a call's events. */
    public static okhttp3.EventListener.Factory defaultEventListenerFactory() {
        return okhttp3.internal.Util.asFactory(okhttp3.EventListener.NONE);
    }
}
