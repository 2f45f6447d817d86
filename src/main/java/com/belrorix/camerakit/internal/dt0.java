package com.belrorix.camerakit.internal;

/**
 * The lens core context as ProxyDispatcher's and CompositeDelegate's unused cases name it. The
 * first commit names the type but calls no member of it.
 */
public interface dt0 {
}
