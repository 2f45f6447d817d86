package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite by its Java name; CipherSuiteRegistry keeps one instance per name (a TLS_
 * name and its SSL_ twin share one) in INSTANCES.
 */
public final class CipherSuiteInfo {
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public CipherSuiteInfo(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return this.javaName;
    }
}
