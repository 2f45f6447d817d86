package com.belrorix.camerakit.internal;

/** The scope a configuration repository serves its values for. */
public enum ConfigurationScope {
    /** The configuration every lens core reads unless told otherwise. */
    DEFAULT
}
