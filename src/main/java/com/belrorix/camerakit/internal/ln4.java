package com.belrorix.camerakit.internal;

/**
 * The value ThrowingDispatcher's accept case hands to mn4. The first commit names the type but
 * calls no member of it.
 */
public interface ln4 {
}
