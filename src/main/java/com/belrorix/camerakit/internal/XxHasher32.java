package com.belrorix.camerakit.internal;

/**
 * The hasher the legal prompt mapper makes for its prompt hash: a murmur3_128 hasher
 * ({@link Murmur3_128Function#newHasher}) under the name the mapper gives it.
 */
public final class XxHasher32 extends Murmur3Accumulator128 {
}
