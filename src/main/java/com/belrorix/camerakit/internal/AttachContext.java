package com.belrorix.camerakit.internal;

/** What the carousel hands each widget builder: the stream the widget takes as input. */
public final class AttachContext {
    public final AbstractStream input;

    public AttachContext(AbstractStream input) {
        this.input = input;
    }
}
