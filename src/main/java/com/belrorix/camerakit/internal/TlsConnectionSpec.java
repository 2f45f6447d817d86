package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * The TLS settings of a connection: whether it uses TLS at all, the cipher suites and protocol
 * versions it offers (by their Java names; null offers the platform's defaults) and whether TLS
 * extensions are sent. Made from a TlsConnectionConfig.
 */
public final class TlsConnectionSpec {
    public final boolean tlsEnabled;
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean extensionsEnabled;

    public TlsConnectionSpec(TlsConnectionConfig config) {
        this.tlsEnabled = config.tlsEnabled;
        this.cipherSuites = config.cipherSuites;
        this.tlsVersions = config.tlsVersions;
        this.extensionsEnabled = config.extensionsEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TlsConnectionSpec)) {
            return false;
        }
        if (other == this) {
            return true;
        }
        TlsConnectionSpec that = (TlsConnectionSpec) other;
        if (tlsEnabled != that.tlsEnabled) {
            return false;
        }
        return !tlsEnabled || (Arrays.equals(cipherSuites, that.cipherSuites)
                && Arrays.equals(tlsVersions, that.tlsVersions)
                && extensionsEnabled == that.extensionsEnabled);
    }

    @Override
    public int hashCode() {
        if (!tlsEnabled) {
            return 17;
        }
        int result = 527 + Arrays.hashCode(cipherSuites);
        result = 31 * result + Arrays.hashCode(tlsVersions);
        return 31 * result + (extensionsEnabled ? 0 : 1);
    }
}
