package com.belrorix.camerakit.internal;

import javax.net.ssl.SSLSocketFactory;

/**
 * The transport settings of the session's remote channel (its executors, TLS socket factory and
 * negotiation) over the channel builder (transport) that builds it. The in-process transport of
 * this program needs none of the TLS settings; they are kept as set.
 */
public final class TlsHttpClientBuilder {
    public final ChannelBuilder transport;
    public ExecutorProvider executorProvider;
    public ExecutorProvider transportExecutor;
    public SSLSocketFactory sslSocketFactory;
    public TransportMode negotiationType = TransportMode.TLS;

    public TlsHttpClientBuilder(String target) {
        this.transport = new ChannelBuilder(target);
    }
}
