package com.belrorix.camerakit.internal;

/**
 * A widget the lenses carousel lays out: it is given its input stream (optional), then built into
 * the {@link Attachable} that attaches it to the views laid out for it.
 */
public interface AttachableBuilder {
    /** Sets the stream the widget takes as input; returns this builder to go on with. */
    BuilderStep setInput(AbstractStream input);

    /** The widget's {@link Attachable}. */
    Object build();
}
