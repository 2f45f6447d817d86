package unnamed;

import androidx.camera.core.impl.Config;

/** The options of a capture, read by key from CameraX's Config. */
public final class OptionSet {
    public final Config config;

    public OptionSet(Config config) {
        this.config = config;
    }

    /** The value stored for the key; IllegalArgumentException when the key is not set. */
    public Object retrieveOption(OptionKey key) {
        return config.retrieveOption(key.option);
    }
}
