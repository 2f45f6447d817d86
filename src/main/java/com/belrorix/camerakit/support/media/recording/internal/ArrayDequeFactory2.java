package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

public final class ArrayDequeFactory2 extends ComposableLambdaBase implements Thunk {
    public static final ArrayDequeFactory2 INSTANCE = new ArrayDequeFactory2();

    public ArrayDequeFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayDeque<>();
    }
}
