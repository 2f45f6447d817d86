/*
 * Wraps a name string, so two keys with equal names are equal, hash alike and print as the bare
 * name.
 */
package com.belrorix.camerakit.internal;

/** The key under which a service is registered. */
public final class ServiceKey {
    public final String name;

    /**
     * The name is not checked, and a null name makes equals and hashCode throw.
     */
    public ServiceKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ServiceKey && this.name.equals(((ServiceKey) other).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
