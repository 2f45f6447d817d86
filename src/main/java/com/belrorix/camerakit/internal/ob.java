package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class ob implements Callable {

    public final Callable a;
    public final pb b;

    public ob(Callable delegate, pb trace) {
        this.a = delegate;
        this.b = trace;
    }

    @Override
    public final Object call() throws Exception {
        try {
            u2 queue = b75.a;
            b75.a(b);
            return a.call();
        } finally {
            b75.c();
        }
    }


}
