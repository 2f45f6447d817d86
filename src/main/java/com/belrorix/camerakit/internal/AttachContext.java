package com.belrorix.camerakit.internal;

/** What the carousel hands each widget builder: the stream the widget takes as input. */
public final class AttachContext {
    public final er3 input;

    public AttachContext(er3 input) {
        this.input = input;
    }
}
