package com.belrorix.camerakit.internal;

/**
 * What a lens repository is asked to find.
 */
public interface RepositoryQuery {
}
