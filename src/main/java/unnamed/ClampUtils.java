/*
 * Clamps values into an inclusive range, testing the lower bound first: clampInt(15, 0, 10)
 * returns 10.
 */
package unnamed;

/** Clamps a value into [min, max]. */
public final class ClampUtils {
    private ClampUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
