/*
 * Value type whose equals and hashCode use all three fields. Two results with equal zones and
 * sizes compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

/**
 * Holds the screen zones together with the input and preview sizes.
 */
public final class ProcessingResult {

    public final Set screenZones;

    public final PreviewSize inputSize;
    public final PreviewSize previewSize;

    public ProcessingResult(Set screenZones, PreviewSize inputSize, PreviewSize previewSize) {
        // Nulls are rejected here, which lets hashCode and toString use the fields without null
        // checks.
        Preconditions.checkNotNull(screenZones, "screenZones");
        Preconditions.checkNotNull(inputSize, "inputSize");
        Preconditions.checkNotNull(previewSize, "previewSize");
        this.screenZones = screenZones;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Any object that is not a ProcessingResult is
        // unequal, and otherwise the fields are compared in order, returning false at the first
        // mismatch.
        if (this != o) {
            if (o instanceof ProcessingResult) {
                ProcessingResult other = (ProcessingResult) o;
                if (!Preconditions.areEqual(screenZones, other.screenZones)) {
                    return false;
                }

                if (!Preconditions.areEqual(inputSize, other.inputSize)) {
                    return false;
                }

                if (!Preconditions.areEqual(previewSize, other.previewSize)) {
                    return false;
                }

            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (screenZones.hashCode() * 31 + inputSize.hashCode()) * 31 + previewSize.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(screenZones=" + screenZones + ", inputSize=" + inputSize + ", previewSize=" + previewSize + ")";
    }
}
