package com.belrorix.camerakit.internal;

/** The int step of a data class hash ({@link IntHashing#combine}) under the name some callers use. */
public abstract class IntHashes extends IntHashing {
}
