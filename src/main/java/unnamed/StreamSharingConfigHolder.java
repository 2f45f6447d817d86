/*
 * Wraps a StreamConfig and hands it back from getConfig. The static option declares the
 * capture-types key for stream sharing, typed as List.
 */
package unnamed;

import java.util.List;

/**
 * Holds the config used for stream sharing.
 */
public final class StreamSharingConfigHolder implements UserDescriptor, ConfigReader, ConfigMerger {
    public static final Option CAPTURE_TYPES_OPTION = new Option(
            "camerax.core.streamSharing.captureTypes", List.class, null);
    public final StreamConfig config;

    public StreamSharingConfigHolder(StreamConfig config) {
        this.config = config;
    }

    @Override
    public final Element getConfig() {
        return config;
    }
}
