/*
 * A contract for factories that report whether they handle an SSLSocket and build
 * SocketTlsExtensions for it. extensionsFor may throw NoSuchMethodException.
 */
package com.belrorix.camerakit.internal;

import javax.net.ssl.SSLSocket;

public interface TlsExtensionsFactory {
    SocketTlsExtensions extensionsFor(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket sslSocket);
}
