/*
 * Single-method interface that maps any object to an int hash.
 */
package com.belrorix.camerakit.internal;

public interface Hasher {
    int hash(Object obj);
}
