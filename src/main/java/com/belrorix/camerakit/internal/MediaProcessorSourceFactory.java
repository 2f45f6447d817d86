package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;
import javax.inject.Provider;

/**
 * Provides the media processor source the session was built with (the session builder's
 * mediaProcessorSource); the same instance on every call.
 */
public final class MediaProcessorSourceFactory implements Provider {
    public final Source source;

    public MediaProcessorSourceFactory(Source source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source;
    }
}
