package com.belrorix.camerakit.common;

/**
 * Consumers that the camera kit uses as defaults.
 */
public final class Consumers {

    private Consumers() {
    }

    /**
     * Returns a consumer that drops every value.
     */
    public static <T> Consumer<T> empty() {
        return value -> {
        };
    }
}
