/*
 * Immutable holder of a listener list, an int priority and a media period id, passed around as one
 * value.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistration2 {
    public final CopyOnWriteArrayList listeners;
    public final int priority;
    public final MediaSource.MediaPeriodId handler;

    /**
     * The no-argument form starts with an empty copy-on-write list, priority 0 and no media period
     * id.
     */
    public ListenerRegistration2() {
        this.listeners = new CopyOnWriteArrayList<>();
        this.priority = 0;
        this.handler = null;
    }

    public ListenerRegistration2(CopyOnWriteArrayList listeners, int priority, MediaSource.MediaPeriodId handler) {
        this.listeners = listeners;
        this.priority = priority;
        this.handler = handler;
    }
}
