/*
 * Named graph node carrying an IdCounter payload, an optional attachment and an atomic step state
 * that starts at WAITING. Equality and hashing use name, payload and attachment but not state, so
 * a vertex keeps its place in sets and maps as its state changes.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ErrorLogger2;
import unnamed.ObjectUtils;

public final class Vertex {

    public final String name;
    public final IdCounter payload;
    public final Attachment attachment;
    public final AtomicReference<StepState> state;

    public Vertex(String name, IdCounter payload, Attachment attachment) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(payload);
        this.name = name;
        this.payload = payload;
        this.attachment = attachment;
        this.state = new AtomicReference<StepState>(StepState.WAITING);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vertex)) return false;

        Vertex vertex = (Vertex) o;

        if (!ObjectUtils.areEqual(name, vertex.name)) return false;
        if (!ObjectUtils.areEqual(payload, vertex.payload)) return false;
        if (!ObjectUtils.areEqual(attachment, vertex.attachment)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + payload.hashCode();
        // A null attachment counts as 0; for example, a name hash h and payload hash p give (31*h
        // + p)*31.
        result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Only the name is shown, passed with the closing brace to ErrorLogger2.appendValue.
        return ErrorLogger2.appendValue(new StringBuilder("Vertex{"), name, '}');
    }
}
