/*
 * One-argument function that appends its stored item to the ArrayDeque passed to invoke. It
 * returns true, as ArrayDeque.add always does; a null item throws NullPointerException and any
 * other argument type throws ClassCastException.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class QueueAddAction extends Lambda implements Function1 {
    public final NamePath item;

    public QueueAddAction(NamePath item) {
        super(1);
        this.item = item;
    }

    @Override
    public final Object invoke(Object receiver) {
        ArrayDeque arrayDeque = (ArrayDeque) receiver;
        return arrayDeque.add(item);
    }
}
