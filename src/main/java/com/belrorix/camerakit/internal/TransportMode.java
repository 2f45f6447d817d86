/*
 * Enum with two transport modes: TLS and PLAINTEXT.
 */
package com.belrorix.camerakit.internal;

public enum TransportMode {
        TLS,
        PLAINTEXT,
    }
