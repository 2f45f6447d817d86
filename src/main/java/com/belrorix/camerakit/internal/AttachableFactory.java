package com.belrorix.camerakit.internal;

/** Builds a widget for an {@link AttachContext}: sets the context's input, then builds. */
public final class AttachableFactory implements ResultCallback3 {
    public final AttachableBuilder builder;

    public AttachableFactory(AttachableBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Object invoke(Object attachContext) {
        return builder.setInput(((AttachContext) attachContext).input).build();
    }
}
