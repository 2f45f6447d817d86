package com.belrorix.camerakit.internal;

/** The name of an input or output connection (the API call that made it), shown in logs. */
public final class ConnectionName {
    public final String name;

    public ConnectionName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ConnectionName(" + name + ")";
    }
}
