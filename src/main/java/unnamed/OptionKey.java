package unnamed;

import androidx.camera.core.impl.Config;

/** A key of an {@link OptionSet}: CameraX's Config.Option it stands for. */
public final class OptionKey {
    public final Config.Option option;

    public OptionKey(Config.Option option) {
        this.option = option;
    }
}
