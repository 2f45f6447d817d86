package com.belrorix.camerakit.internal;

import java.util.Iterator;

/**
 * A sequence of elements, gone through once per iterator.
 */
public interface ElementSequence {
    Iterator iterator();
}
