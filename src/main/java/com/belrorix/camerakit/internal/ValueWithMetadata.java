/*
 * Pairs an untyped value with its ValueMetadata through two accessors.
 */
package com.belrorix.camerakit.internal;

public interface ValueWithMetadata {
    Object getValue();

    ValueMetadata getMetadata();
}
