package com.belrorix.camerakit.internal;

/** The bodies of {@link ProcessorStream}'s default methods. */
public final class ProcessorStreamDefaults {
    private ProcessorStreamDefaults() {
    }

    /** A processor that puts out nothing: the stream completes at once. */
    public static AbstractStream observe(ProcessorStream processor) {
        return gt3.a;
    }
}
