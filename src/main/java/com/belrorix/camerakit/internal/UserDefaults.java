/*
 * Holds one shared UserProcessor.Input.User built with null values and the constant 7.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UserProcessor;

public abstract class UserDefaults {
    public static final UserProcessor.Input.User DEFAULT_USER = new UserProcessor.Input.User(null, null, null, 7, null);
}
