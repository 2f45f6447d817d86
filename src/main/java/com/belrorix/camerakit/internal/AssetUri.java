package com.belrorix.camerakit.internal;

/** The URI an asset is fetched from, as its string; equal when the strings are equal. */
public final class AssetUri {
    public final String value;

    public AssetUri(String value) {
        Preconditions.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AssetUri && value.equals(((AssetUri) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "AssetUri(value=" + value + ')';
    }
}
