package com.belrorix.camerakit.internal;

/** A built carousel widget: attaches itself to each view its stream emits. */
public interface Attachable {
    /** Attaches to the views emitted by views until the returned attachment is disposed. */
    Attachment attachTo(AbstractStream views);
}
