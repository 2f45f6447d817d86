package com.belrorix.camerakit.internal;

/** A TLS cipher suite, known by its Java (JSSE) name, such as TLS_AES_128_GCM_SHA256. */
public final class TlsCipherSuite {
    public final String javaName;

    public TlsCipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
