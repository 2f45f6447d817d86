package com.belrorix.camerakit.internal;

/** An {@link AttachableBuilder} as its setInput hands it back. */
public interface BuilderStep extends AttachableBuilder {
}
