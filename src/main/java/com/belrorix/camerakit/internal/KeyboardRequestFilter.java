/*
 * Predicate that accepts an ApiClient unless its path ends with "/requestKeyboard".
 */
package com.belrorix.camerakit.internal;

public final class KeyboardRequestFilter implements Predicate2 {
    public static final KeyboardRequestFilter INSTANCE = new KeyboardRequestFilter();

    @Override
    public final boolean test(Object instance) {
        ApiClient apiClient = (ApiClient) instance;
        Preconditions.checkNotNull(apiClient);
        // Example: "/v1/requestKeyboard" gives false, "/v1/requestKeyboardX" gives true.
        return !apiClient.path.endsWith("/requestKeyboard");
    }
}
