/*
 * A test that accepts or rejects one untyped value.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public interface Predicate2 {
    boolean test(Object value);
}
