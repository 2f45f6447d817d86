/*
 * Builder state for a host connection. Static initialization builds a shared spec that allows six
 * ECDHE cipher suites, AES-GCM and ChaCha20, on TLS 1.2, together with a shared pool. Each
 * instance starts from that spec and pool, with TLS mode and fixed numeric limits.
 */
package com.belrorix.camerakit.internal;

import java.util.EnumSet;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;

import unnamed.Logger2;

public final class lz3 extends t42 {
    public static final c60 m;
    public static final cu4 n;
    public SSLSocketFactory e;
    public final cb5 b = db5.c;
    public vq3 c = lz3.n;
    public vq3 d;
    public final c60 f;
    public gz3 g;
    public final long h_2;
    public final long i;
    public final int j;
    public final int k;
    public final int l;
    public final j93 a;

    static {
        Logger.getLogger(lz3.class.getName());
        final a60 builder = new a60(c60.e)
                .a(
                        ex.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        ex.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        ex.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        ex.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        ex.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                        ex.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256
                )
                .a(j85.TLS_1_2);
        c60 spec = null;
        cu4 pool = null;
        // The spec and pool are built only when builder.a is true. Otherwise Logger2.fail is
        // called, and m and n stay null if it returns.
        if (builder.a) {
            // d is set on the builder before c60 copies it.
            builder.d = true;
            spec = new c60(builder);
            pool = new cu4(new ez3());
            EnumSet.of(g85.MTLS, g85.CUSTOM_MANAGERS);
        } else {
            Logger2.fail("no TLS extensions for cleartext connections");
        }
        m = spec;
        n = pool;
    }

    /**
     * Creates a new builder for the given host.
     */
    public lz3(String host) {
        qc2 executorFactory = vc2.q;
        this.d = new cu4(executorFactory);
        this.f = m;
        this.g = gz3.TLS;
        this.h_2 = Long.MAX_VALUE;
        this.i = vc2.l;
        // j is 65535, k is 4194304 (4 x 1024 x 1024), and l is Integer.MAX_VALUE. Above, h_2 is
        // Long.MAX_VALUE and i copies vc2.l.
        this.j = 65535;
        this.k = 4194304;
        this.l = Integer.MAX_VALUE;
        // Every other field is assigned before this reaches iz3 and hz3, so both see a filled-in
        // builder.
        this.a = new j93(host, new iz3(this), new hz3(this));
    }
}
