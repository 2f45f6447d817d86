package com.belrorix.camerakit.internal;

/**
 * Maps one value to another. Implementations name the one method they give apply, map, apply_2
 * or transform; each of the others forwards to it (the four call each other in a ring, so a
 * call under any name reaches the one given). Kotlin implementations name the value and result
 * types (T, R); Java ones use it raw.
 */
public interface ValueMapper<T, R> {
    default R apply(T value) {
        return map(value);
    }

    default R map(T value) {
        return apply_2(value);
    }

    default R apply_2(T value) {
        return transform(value);
    }

    default R transform(T value) {
        return apply(value);
    }
}
