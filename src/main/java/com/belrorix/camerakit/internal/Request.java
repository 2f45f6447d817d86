package com.belrorix.camerakit.internal;

/** Names the place in the code that asks for work to be run, for tracing where queued work came from. */
public final class Request {
    public final String name;

    public Request(String name) {
        Preconditions.checkNotNullParameter(name, "name");
        this.name = name;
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
