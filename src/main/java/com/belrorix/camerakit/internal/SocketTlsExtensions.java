/*
 * Contract for TLS socket extensions: report support, match a socket, configure it with a string
 * and a list, and read back the selected protocol.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketTlsExtensions {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
