/*
 * Hashable key built from an address group's socket addresses as sorted strings, so two groups
 * listing the same addresses in a different order give equal keys. The hash is computed once in
 * the constructor and reused by hashCode and as a fast check in equals.
 */
package com.belrorix.camerakit.internal;

import io.grpc.EquivalentAddressGroup;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Iterator;

public final class SocketAddressKey {
    public final String[] addresses;
    public final int hash;

    public SocketAddressKey(EquivalentAddressGroup group) {
        ArgumentChecks2.checkNotNull(group, "");
        this.addresses = new String[group.getAddresses().size()];
        Iterator it = group.getAddresses().iterator();
        int i = 0;
        while (true) {
            int i2 = i;
            if (!it.hasNext()) {
                // Sorting after all strings are collected makes the key order-independent:
                // addresses B, A and A, B both become [A, B] with the same hash.
                Arrays.sort(this.addresses);
                this.hash = Arrays.hashCode(this.addresses);
                return;
            }
            this.addresses[i2] = ((SocketAddress) it.next()).toString();
            i = i2 + 1;
        }
    }

    @Override
    public final boolean equals(Object object) {
        int i = 0;
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (!(object instanceof SocketAddressKey)) {
                return false;
            }
            SocketAddressKey cacheAddressKey = (SocketAddressKey) object;
            // A differing hash or length rules out equality without comparing strings; only when
            // both match are the entries compared one by one.
            if (cacheAddressKey.hash != this.hash || cacheAddressKey.addresses.length != this.addresses.length) {
                return false;
            }
            while (true) {
                int i2 = i;
                if (i2 >= this.addresses.length) {
                    return true;
                }
                if (!cacheAddressKey.addresses[i2].equals(this.addresses[i2])) {
                    return false;
                }
                i = i2 + 1;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // Prints the sorted strings, so the order shown may differ from the group's own order.
        return Arrays.toString(this.addresses);
    }
}
