package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

/** Wraps a framework InputConfiguration (the input stream of a reprocessing capture session). */
public final class InputConfig {
    public final Impl impl;

    public InputConfig(Impl impl) {
        this.impl = impl;
    }

    /** Wraps the given framework InputConfiguration; null gives null. */
    public static InputConfig of(Object configuration) {
        if (configuration == null) {
            return null;
        }
        return new InputConfig(new Impl((InputConfiguration) configuration));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof InputConfig && Objects.equals(this.impl.configuration, ((InputConfig) obj).impl.configuration);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.impl.configuration);
    }

    /** Holds the framework object. */
    public static final class Impl {
        public final InputConfiguration configuration;

        public Impl(InputConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
