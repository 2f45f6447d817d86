package com.belrorix.camerakit.internal;

/** Names the place in the code that asks for work to be run, for tracing where queued work came from. */
public final class Request {
    public final String name;
    /** The name's parts: the call site, then the steps appended to it (e.g. "read"). */
    public final java.util.List parts;
    public final java.util.List keys;
    public final java.util.List segments;

    public Request(String name) {
        Preconditions.checkNotNullParameter(name, "name");
        this.name = name;
        this.parts = java.util.Collections.singletonList(name);
        this.keys = this.parts;
        this.segments = this.parts;
    }

    /** A call site named by its parts; the name joins them with ':'. */
    public Request(java.util.List parts) {
        Preconditions.checkNotNullParameter(parts, "parts");
        this.parts = java.util.Collections.unmodifiableList(new java.util.ArrayList(parts));
        this.keys = this.parts;
        this.segments = this.parts;
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            if (joined.length() > 0) {
                joined.append(':');
            }
            joined.append(part);
        }
        this.name = joined.toString();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Request && name.equals(((Request) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Callsite(" + name + ')';
    }
}
