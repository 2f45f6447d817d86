/*
 * Resolves a cipher suite name to one shared CipherSuiteInfo and caches each result in the static
 * INSTANCES map.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

public final class CipherSuiteRegistry {
    /**
     * The whole lookup runs under this object's lock, so two threads on the same registry can't
     * each create an info for the same uncached name.
     */
    public final synchronized CipherSuiteInfo forJavaName(String javaName) {
        String alternateName;
        CipherSuiteInfo resolved;
        NullChecks.checkParameterNotNull(javaName, "javaName");
        LinkedHashMap instances = CipherSuiteInfo.INSTANCES;
        CipherSuiteInfo cached = (CipherSuiteInfo) instances.get(javaName);
        if (cached == null) {
            // The same suite may be registered under either the TLS_ or the SSL_ prefix.
            if (StringMatching.startsWith(javaName, "TLS_", false)) {
                // Dropping the four-character prefix and adding the other one gives the alternate
                // spelling, for example TLS_X becomes SSL_X.
                String substring = javaName.substring(4);
                NullChecks.checkValueNotNull(substring, "this as java.lang.String).substring(startIndex)");
                alternateName = "SSL_".concat(substring);
            } else if (StringMatching.startsWith(javaName, "SSL_", false)) {
                String substring2 = javaName.substring(4);
                NullChecks.checkValueNotNull(substring2, "this as java.lang.String).substring(startIndex)");
                alternateName = "TLS_".concat(substring2);
            } else {
                // A name with neither prefix looks itself up again, which misses, so a new info is
                // created for it.
                alternateName = javaName;
            }
            CipherSuiteInfo alternate = (CipherSuiteInfo) instances.get(alternateName);
            if (alternate == null) {
                resolved = new CipherSuiteInfo(javaName);
            } else {
                resolved = alternate;
            }
            // Example: a first call with SSL_X after TLS_X was cached returns the TLS_X object and
            // also stores it under SSL_X, so both names then map to the same instance.
            instances.put(javaName, resolved);
            cached = resolved;
        }
        return cached;
    }
}
