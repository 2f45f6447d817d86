/*
 * Returns a reflective Method for an ALPN call, chosen by methodKind: 0 gives
 * SSLEngine.getApplicationProtocol, 1 gives SSLParameters.setApplicationProtocols(String[]), and
 * any other value gives SSLSocket.getApplicationProtocol. getMethod throws NoSuchMethodException
 * when the runtime class lacks that method, and run declares the exception so the caller sees it.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

// Looks up one of the ALPN reflection methods, selected by methodKind.
public final class ApplicationProtocolMethodLookup implements PrivilegedExceptionAction {
    public final int methodKind;

    public ApplicationProtocolMethodLookup(int methodKind) {
        this.methodKind = methodKind;
    }

    @Override
    public final Object run() throws NoSuchMethodException {
        switch (methodKind) {
            case 0:
                return SSLEngine.class.getMethod("getApplicationProtocol");
            case 1:
                return SSLParameters.class.getMethod("setApplicationProtocols", new Class[] { String[].class });
            default:
                return SSLSocket.class.getMethod("getApplicationProtocol");
        }
    }
}
