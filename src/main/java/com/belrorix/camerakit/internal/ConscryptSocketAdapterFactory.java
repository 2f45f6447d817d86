/*
 * Supplies OkHttp with a socket-adapter factory for SSL sockets whose runtime class name starts
 * with the given package prefix. create walks up that socket's class hierarchy to the class whose
 * simple name is OpenSSLSocketImpl, and builds an AndroidSocketAdapter for that class.
 */
package com.belrorix.camerakit.internal;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import unnamed.ComposeHelper;

public final class ConscryptSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return StringMatching.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final SocketAdapter create(SSLSocket sslSocket) {
        Class<?> originalType = sslSocket.getClass();
        Class<?> cls2 = originalType;
        // The loop goes up one superclass at a time. Reaching null means no ancestor matched, so
        // Logger2.fail is called, and null is returned if that call comes back.
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                Logger2.fail(ComposeHelper.concat(originalType, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        return new AndroidSocketAdapter((Class) cls2);
    }
}
