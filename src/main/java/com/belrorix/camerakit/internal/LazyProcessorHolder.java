package com.belrorix.camerakit.internal;

import kotlin.Lazy;

/** A processor source whose processor (a Session.Processor) is made on first use. */
public abstract class LazyProcessorHolder implements ProcessorSource {
    public Lazy processor;
}
