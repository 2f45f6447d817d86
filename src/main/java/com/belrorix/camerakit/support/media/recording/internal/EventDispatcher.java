package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Gives each thread its own node of the registry, made on first use from the registry's
 * initializer and entered in the registry under the thread.
 */
public final class EventDispatcher extends ThreadLocal<Object> {
    public final ComponentRegistry registry;

    public EventDispatcher(ComponentRegistry registry) {
        this.registry = registry;
    }

    @Override
    protected Object initialValue() {
        Node node = new Node(registry.initializer.invoke());
        registry.entries.put(Thread.currentThread(), node);
        return node;
    }
}
