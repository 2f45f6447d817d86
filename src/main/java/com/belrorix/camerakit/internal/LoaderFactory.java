package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.io.ResourceResolver;

/**
 * Opens a lens's audio files for {@link BufferedAudioTrackFactory}'s players through the lens
 * engine's resource resolver. The engine's Java layer here is a stand-in whose resolver opens no
 * resources, so asking for a data source fails plainly.
 */
public final class LoaderFactory implements ValueProvider {
    public final ResourceResolver resourceResolver;

    public LoaderFactory(ResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
    }

    @Override
    public Value provide() {
        throw new UnsupportedOperationException("the lens engine's resource resolver is a stand-in and opens no resources");
    }
}
