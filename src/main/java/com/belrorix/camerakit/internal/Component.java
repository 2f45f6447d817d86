package com.belrorix.camerakit.internal;

/** The configuration repository, as the components that are given it hold it. */
public interface Component {
}
