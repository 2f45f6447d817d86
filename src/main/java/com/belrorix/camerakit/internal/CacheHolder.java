package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A cache of entries by key; CacheRemovalProvider removes one entry. */
public class CacheHolder {
    public final Map entries = new ConcurrentHashMap();
}
