/*
 * Builder-style holder of TLS settings in which tlsEnabled is fixed at construction, while the
 * cipher suite and version name arrays and the extensions flag can be replaced. It is built either
 * from a TlsConnectionSpec, whose array references are taken as they are, or from a bare flag,
 * which leaves both arrays null and extensions off. The with- methods turn enums into their
 * javaName strings and return this for chaining, but only when TLS is enabled.
 */
package com.belrorix.camerakit.internal;

public final class TlsConnectionConfig {
    public final boolean tlsEnabled;
    public String[] cipherSuites;
    public String[] tlsVersions;
    public boolean extensionsEnabled;

    public TlsConnectionConfig(TlsConnectionSpec spec) {
        this.tlsEnabled = spec.tlsEnabled;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        this.extensionsEnabled = spec.extensionsEnabled;
    }

    public final TlsConnectionConfig withCipherSuites(TlsCipherSuite... cipherSuites) {
        if (tlsEnabled) {
            String[] cipherSuitesStrings = new String[cipherSuites.length];
            for (int i = 0; i < cipherSuites.length; i++) {
                cipherSuitesStrings[i] = cipherSuites[i].javaName;
            }
            this.cipherSuites = cipherSuitesStrings;
            return this;
        } else {
            unnamed.Checks.checkFailed("no cipher suites for cleartext connections");
            return null;
        }
    }

    public final TlsConnectionConfig withTlsVersions(TlsProtocolVersion... tls) {
        if (tlsEnabled) {
            // An empty version list is rejected here, while withCipherSuites accepts an empty
            // list.
            if (tls.length != 0) {
                String[] tlsVersionsStrings = new String[tls.length];
                for (int i = 0; i < tls.length; i++) {
                    tlsVersionsStrings[i] = tls[i].javaName;
                }
                this.tlsVersions = tlsVersionsStrings;
                return this;
            } else {
                unnamed.Checks.requireFailed("At least one TlsVersion is required");
                return null;
            }
        } else {
            unnamed.Checks.checkFailed("no TLS versions for cleartext connections");
            return null;
        }
    }

    public TlsConnectionConfig(boolean tlsEnabled) {
        this.tlsEnabled = tlsEnabled;
    }
}
