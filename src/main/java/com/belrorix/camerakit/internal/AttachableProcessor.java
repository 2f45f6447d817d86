package com.belrorix.camerakit.internal;

/** A processor that attaches itself to its source and is also a stream of what it takes. */
public interface AttachableProcessor {
    Disposable attachSource();

    ReactiveStream asFlowable();
}
