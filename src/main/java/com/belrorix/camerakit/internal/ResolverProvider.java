package com.belrorix.camerakit.internal;

/**
 * Provides the name resolver for a URI scheme; the registry picks one per scheme.
 */
public interface ResolverProvider {
}
