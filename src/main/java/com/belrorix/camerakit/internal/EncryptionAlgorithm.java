package com.belrorix.camerakit.internal;

/** The cipher an asset's bytes are encrypted with, by its transformation name; equal by name. */
public final class EncryptionAlgorithm {
    public final String name;

    public EncryptionAlgorithm(String name) {
        Preconditions.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EncryptionAlgorithm && name.equals(((EncryptionAlgorithm) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
