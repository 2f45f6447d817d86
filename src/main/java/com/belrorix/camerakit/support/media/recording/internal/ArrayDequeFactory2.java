/*
 * Supplies a new, empty ArrayDeque on every invoke of this zero-argument thunk, so callers sharing
 * the single INSTANCE never share a deque.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class ArrayDequeFactory2 extends Lambda implements Thunk {
    public static final ArrayDequeFactory2 INSTANCE = new ArrayDequeFactory2();

    public ArrayDequeFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayDeque<>();
    }
}
