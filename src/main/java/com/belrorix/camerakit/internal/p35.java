package com.belrorix.camerakit.internal;

/**
 * A subscriber of a stream with demand ({@link j32}) under the short name its users give it.
 */
public interface p35 extends j32 {
}
