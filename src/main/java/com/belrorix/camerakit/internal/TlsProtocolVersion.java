/*
 * Lists TLS and SSL protocol versions, newest first, each with its JSSE name, and finds a version
 * by that name.
 */
package com.belrorix.camerakit.internal;

/** A TLS protocol version, with the name JSSE knows it by. */
public enum TlsProtocolVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    public final String javaName;

    TlsProtocolVersion(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Scans values() for an exact, case-sensitive match. An unknown or null name throws
     * IllegalArgumentException instead of returning null.
     */
    public static TlsProtocolVersion forJavaName(String javaName) {
        for (TlsProtocolVersion version : values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
