/*
 * Abstract base holding a fixed name, which toString returns unchanged.
 */
package com.belrorix.camerakit.internal;

public abstract class NamedConstant {

    public final String name;

    public NamedConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
