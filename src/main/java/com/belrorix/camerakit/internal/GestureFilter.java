package com.belrorix.camerakit.internal;

/**
 * A gesture a lens listens to; while its options are enabled it consumes touches on the preview
 * ({@link TouchFilters}).
 */
public final class GestureFilter {
    /** Whether the gesture is on; read on every touch, so a change takes effect at once. */
    public static final class Options {
        public volatile boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final String name;
    public final Options options;

    public GestureFilter(String name, Options options) {
        Preconditions.checkNotNullParameter(name, "name");
        Preconditions.checkNotNullParameter(options, "options");
        this.name = name;
        this.options = options;
    }

    @Override
    public String toString() {
        return "GestureFilter(name=" + name + ", enabled=" + options.enabled + ')';
    }
}
