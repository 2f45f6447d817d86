/*
 * Describes a readable configuration key by its name and value type. Equality and hashing use the
 * name alone, so two params with one name but different value types are equal and collide in sets
 * and maps.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** A readable configuration key, known by its name: two params of one name are the same key. */
public final class ConfigParam implements ConfigKey {
    /**
     * Shared by every instance and unmodifiable, so callers of accessModes cannot add modes to it.
     */
    private static final Set READ_ONLY = Collections.unmodifiableSet(EnumSet.of(ConfigAccess.READ));

    public final String name;
    public final ParamValue value;

    public ConfigParam(String name, ParamValue value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final Set accessModes() {
        return READ_ONLY;
    }

    @Override
    public final ParamValue valueType() {
        return value;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConfigParam && name.equals(((ConfigParam) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
