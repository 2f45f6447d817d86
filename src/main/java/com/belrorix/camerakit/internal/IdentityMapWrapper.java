/*
 * Wraps an IdentityHashMap, so keys match by reference while values compare with
 * ObjectUtils.equal. equals holds only for an object of exactly this class with the same size,
 * where every key of this map is present by identity with an equal value. hashCode sums a hash per
 * entry, so it does not depend on iteration order. EMPTY is one shared instance over an empty map.
 */
package com.belrorix.camerakit.internal;

import unnamed.ObjectUtils;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Assertions;

public final class IdentityMapWrapper {
    private static final boolean assertionsOff = true;
    public static final IdentityMapWrapper EMPTY = new IdentityMapWrapper(new IdentityHashMap());
    public final IdentityHashMap map;

    public IdentityMapWrapper(IdentityHashMap identityHashMap) {
        // assertionsOff is true, so the map is stored without a null check and the fail branch is
        // not reached.
        if (assertionsOff || identityHashMap != null) {
            this.map = identityHashMap;
            return;
        }
        Assertions.fail();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IdentityMapWrapper.class.equals(obj.getClass())) {
            IdentityMapWrapper other = (IdentityMapWrapper) obj;
            if (this.map.size() != other.map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (!other.map.containsKey(entry.getKey())) {
                    return false;
                }
                if (!ObjectUtils.equal(entry.getValue(), other.map.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            // Each entry adds Arrays.hashCode of the pair, which is 31 * (31 + hash(key)) +
            // hash(value). The int sum wraps on overflow.
            i += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
