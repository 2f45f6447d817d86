package com.belrorix.camerakit.internal;

import java.util.Set;

/** A configuration value's key: what may be done with it and what type and default it has. */
public interface ConfigKey {
    Set accessModes();

    ParamValue valueType();

    /** The key's name, under which the configuration map holds its value. */
    String getName();
}
