/*
 * Scrambles a hash: multiply by a constant, rotate left 15 bits, then multiply again.
 */
package com.belrorix.camerakit.internal;

public abstract class HashMix {
    public static int mixHash(int hash) {
        int i = (int) (((long) hash) * (-862048943));
        return (int) (Integer.rotateLeft(i, 15) * 461845907);
    }
}
