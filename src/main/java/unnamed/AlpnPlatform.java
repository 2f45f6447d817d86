/*
 * Drives ALPN negotiation on an SSLSocket through three reflected static methods supplied to the
 * constructor. configureTls registers a dynamic proxy for the socket; the proxy's handler is an
 * AlpnSelector holding the offered protocol names. getSelectedProtocol fetches that proxy back for
 * the same socket and reads the choice from its handler, and removeSocket unregisters it.
 * getSelectedProtocol therefore relies on configureTls having run first for that socket.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends SocketAdapterBase {

    public final Method getSelectedProtocolMethod;

    public final Method setProtocolsMethod;

    public final Method removeAlpnMethod;

    public final Class clientProviderClass;

    public final Class serverProviderClass;

    /**
     * putMethod becomes setProtocolsMethod, getMethod becomes getSelectedProtocolMethod and
     * removeMethod becomes removeAlpnMethod. The Provider goes to the superclass.
     */
    public AlpnPlatform(Method putMethod, Method getMethod, Method removeMethod, Class clientProviderClass, Class
        serverProviderClass, Provider classProviderClass) {
        super(classProviderClass);
        this.setProtocolsMethod = putMethod;
        this.getSelectedProtocolMethod = getMethod;
        this.removeAlpnMethod = removeMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    @Override
    public final void removeSocket(SSLSocket sslSocket) {
        try {
            // The null receiver means the method is invoked as a static method. An access failure
            // goes to Errors.unexpected, while a failure thrown inside the call is only logged at
            // FINE.
            removeAlpnMethod.invoke(null, sslSocket);
        } catch (IllegalAccessException e) {
            Errors.unexpected();
        } catch (InvocationTargetException e) {
            logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
        }
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        // For example, [HTTP_1_0, HTTP_1_1, HTTP_2] yields only the names of the last two.
        List<String> names = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            HttpProtocol protocol = (HttpProtocol) protocols.get(i);
            if (protocol == HttpProtocol.HTTP_1_0)
                continue; // No HTTP/1.0 for ALPN.
            names.add(protocol.protocolName);
        }

        try {
            // The proxy implements both provider interfaces and routes every call on them to the
            // AlpnSelector. Both interfaces must be visible from SocketAdapterBase's class loader,
            // or newProxyInstance throws IllegalArgumentException.
            Object[] p = {sslSocket,
                Proxy.newProxyInstance(SocketAdapterBase.class.getClassLoader(),
                    new Class[]{clientProviderClass, serverProviderClass}, new AlpnSelector(names))};
            setProtocolsMethod.invoke(null, p);
        } catch (InvocationTargetException e) {
            Logger2.report(e);
        } catch (IllegalAccessException e) {
            Logger2.report(e);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            // Proxy.getInvocationHandler needs the returned object to be a proxy instance, which
            // holds when configureTls registered one for this socket.
            AlpnSelector alpnSelector = (AlpnSelector) Proxy.getInvocationHandler(getSelectedProtocolMethod.invoke(null, socket));
            if (!alpnSelector.unsupported && alpnSelector.selectedProtocol == null) {
                // Logs that the ALPN callback selected no protocol.
                logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class " +
                    "path?");
                return null;
            }
            // An unsupported selector yields null, as does a missing selection, so callers get
            // null whenever no protocol was agreed.
            return alpnSelector.unsupported ? null : alpnSelector.selectedProtocol;
        } catch (InvocationTargetException e) {
            Errors.unexpected();
            return null;
        } catch (IllegalAccessException e) {
            Errors.unexpected();
            return null;
        }
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
