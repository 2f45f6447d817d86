/*
 * TLS socket adapter that configures an SSLSocket through four TypedArrayWrapper handles supplied
 * by the caller. configureTls passes true through setUseSessionTickets and the hostname through
 * setHostname only when a hostname is given. It then passes the protocol list through
 * setAlpnProtocols when that handle accepts the socket's class. selectAlpnProtocol reads the
 * selected protocol bytes back as a String.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ReflectiveSocketAdapter extends SocketAdapterBase {
    public final TypedArrayWrapper getAlpnSelectedProtocol;
    public final int maxVersion;
    public final TypedArrayWrapper setAlpnProtocols;
    public final TypedArrayWrapper setHostname;
    public final TypedArrayWrapper setUseSessionTickets;

    public ReflectiveSocketAdapter(TypedArrayWrapper setUseSessionTickets, TypedArrayWrapper setHostname, TypedArrayWrapper getAlpnSelectedProtocol, TypedArrayWrapper setAlpnProtocols, Provider provider, int i) {
        super(provider);
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
        this.maxVersion = i;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        // A null hostname skips both calls, but the ALPN step below still runs.
        if (str != null) {
            Boolean bool = Boolean.TRUE;
            this.setUseSessionTickets.x(sSLSocket, new Object[]{bool});
            this.setHostname.x(sSLSocket, str);
        }
        Class<?> cls2 = sSLSocket.getClass();
        TypedArrayWrapper typedArrayWrapper = this.setAlpnProtocols;
        // The ALPN call runs only when n returns non-null for the socket's runtime class; sockets
        // of other classes get no ALPN call here.
        if (typedArrayWrapper.n(cls2) != null) {
            typedArrayWrapper.y(sSLSocket, new Object[]{SocketAdapterBase.b(list)});
        }
    }

    @Override
    public final String selectAlpnProtocol(SSLSocket sSLSocket) {
        byte[] bArr;
        Class<?> cls2 = sSLSocket.getClass();
        TypedArrayWrapper typedArrayWrapper = this.getAlpnSelectedProtocol;
        // Returns null when n rejects the socket's class or the call yields null bytes; otherwise
        // the bytes are decoded with gj5.b.
        if (typedArrayWrapper.n(cls2) != null && (bArr = (byte[]) typedArrayWrapper.y(sSLSocket)) != null) {
            return new String(bArr, gj5.b);
        }
        return null;
    }

    @Override
    public final int getTlsVersion() {
        // Returns the int given to the constructor, unchanged.
        return this.maxVersion;
    }
}
