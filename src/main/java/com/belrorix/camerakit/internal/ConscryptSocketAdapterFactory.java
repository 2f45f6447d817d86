package com.belrorix.camerakit.internal;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        // Matches by class name prefix only, so any class under that package qualifies.
        return StringMatching.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final TlsSocketAdapter buildSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        Class<?> originalType = sslSocket.getClass();
        Class<?> cls2 = originalType;
        // Walks the superclasses comparing simple names only. Running out of superclasses logs a
        // failure and returns null.
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                Logger2.fail(ClassNames.describe(originalType, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        return new OpenSslSocketAdapter(cls2);
    }
}
