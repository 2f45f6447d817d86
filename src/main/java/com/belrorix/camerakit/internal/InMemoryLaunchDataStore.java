package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The launch data of lenses by lens id, in memory: the lens processor puts a lens's launch data
 * when it warms up or applies it, replacing what was there.
 */
public final class InMemoryLaunchDataStore implements LaunchDataStore {
    public final Map launchDataById = Collections.synchronizedMap(new HashMap());
}
