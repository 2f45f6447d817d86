package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;

import unnamed.ComposableLambdaBase;
import unnamed.Function1;

public final class QueueAddAction extends ComposableLambdaBase implements Function1 {
    public final NamePath item;

    public QueueAddAction(NamePath item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object receiver) {
        ArrayDeque arrayDeque = (ArrayDeque) receiver;
        // ArrayDeque.add always returns true. A null item makes it throw NullPointerException.
        return arrayDeque.add(item);
    }
}
