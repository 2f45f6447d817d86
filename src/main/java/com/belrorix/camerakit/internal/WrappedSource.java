/*
 * Holds a GeneratedMessageLite as a MessageParser; loading the class first calls
 * LazyEmptyRegistry.getInstance() once.
 */
package com.belrorix.camerakit.internal;

public final class WrappedSource implements MessageParser {
    public final GeneratedMessageLite source;

    static {
        LazyEmptyRegistry.getInstance();
    }

    public WrappedSource(GeneratedMessageLite generatedMessageLite) {
        this.source = generatedMessageLite;
    }
}
