/*
 * Answers every non-null URI with a one-element list holding Proxy.NO_PROXY. A null URI goes to
 * Logger2.fail, after which null is returned.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import unnamed.Logger2;

/**
 * A proxy selector that always selects a direct connection.
 */
public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {

        if (uri != null) {
            List list = Collections.singletonList(Proxy.NO_PROXY);
            Preconditions.checkReturnNotNull((Object) list, "singletonList(...)");
            return list;
        } else {
            Logger2.fail("uri must not be null");
            return null;
        }
    }

    /**
     * No proxy is ever chosen, so there is none to mark as failed, and failures are ignored.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
