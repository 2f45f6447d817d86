package com.belrorix.camerakit.internal;

public final class WrappedSource implements MessageParser {
    public final d82 source;

    static {
        // Runs once at class initialization, before the first instance is built.
        LazyEmptyRegistry.getInstance();
    }

    public WrappedSource(d82 generatedMessageLite) {
        this.source = generatedMessageLite;
    }
}
