/*
 * Opens an exchange for the chain's call, attaches it to the call and passes the chain on. Under
 * the call's lock, flag o must be set and flags n and m must be clear. The codec comes from the
 * call's finder (field i). Flags m and n are then set, so a second pass for the same call fails
 * with "Check failed."
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

import unnamed.ba1;

public final class ConnectInterceptor implements ol2 {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final dk4 a(dc4 chain) {
        wb4 call = chain.a;
        synchronized (call) {
            if (call.o) {
                if (!call.n) {
                    if (call.m) {
                        throw new IllegalStateException("Check failed.");
                    }
                } else {
                    throw new IllegalStateException("Check failed.");
                }
            } else {
                throw new IllegalStateException("released");
            }
        }
        ns1 finder = call.i;
        en2.a(finder);
        oz3 client = call.a;
        en2.d(client, "client");
        ms1 codec;
        try {
            // The last argument is true for every request method other than GET, found by
            // comparing chain.e.b with "GET".
            codec = finder.a(chain.f, chain.g, chain.h_2, client.f, !en2.a((Object) chain.e.b, (Object) "GET")).a(client, chain);
        } catch (um4 e) {
            // Both failure paths report the error to the finder first; an IOException is then
            // wrapped in um4, so callers see only um4.
            finder.a(e.b);
            throw e;
        } catch (IOException e2) {
            finder.a(e2);
            throw new um4(e2);
        }
        ls1 exchange = new ls1(call, call.e, finder, codec);
        call.l = exchange;
        call.q = exchange;
        synchronized (call) {
            call.m = true;
            call.n = true;
        }
        // When p is set, ba1.n("Canceled") is called and null is returned instead of proceeding
        // down the chain.
        if (!call.p) {
            return dc4.a(chain, 0, exchange, null, 61).a(chain.e);
        }
        ba1.n("Canceled");
        return null;
    }
}
