package com.belrorix.camerakit.internal;

/**
 * Maps one value to another. Implementations name the one method they give apply, map, apply_2
 * or transform; each of the others forwards to it (the four call each other in a ring, so a
 * call under any name reaches the one given).
 */
public interface ValueMapper {
    default Object apply(Object value) {
        return map(value);
    }

    default Object map(Object value) {
        return apply_2(value);
    }

    default Object apply_2(Object value) {
        return transform(value);
    }

    default Object transform(Object value) {
        return apply(value);
    }
}
