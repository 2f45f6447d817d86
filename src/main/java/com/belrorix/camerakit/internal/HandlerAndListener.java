package com.belrorix.camerakit.internal;

import android.os.Handler;

/** A listener and the handler on whose thread it is told; once released it is told nothing more. */
public final class HandlerAndListener {
    /** Told of each sample: its kind and two measured amounts. */
    public interface SampleListener {
        void onSample(int opcode, long first, long second);
    }

    public final Handler handler;
    public final SampleListener listener;
    public boolean released;

    public HandlerAndListener(Handler handler, SampleListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void release() {
        this.released = true;
    }
}
