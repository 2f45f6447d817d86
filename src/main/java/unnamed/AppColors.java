/*
 * Color constants made by passing each packed ARGB long through wp.h once, when the class loads;
 * the two methods pass their value through wp.h again on every call instead of keeping it in a
 * field.
 */
package unnamed;

/** The app's own colors (ARGB values packed as Compose colors) used by the sign-in and profile screens. */
public final class AppColors {
    public static final long textSecondary = wp.h(0xFFB3B3C2L);
    public static final long femaleAccent = wp.h(0xFFFF4F8BL);
    public static final long maleAccent = wp.h(0xFF4F8BFFL);
    public static final long border = wp.h(0xFF3A3A4CL);
    public static final long error = wp.h(0xFFFF5A5FL);
    public static final long SECTION_BACKGROUND = wp.h(0xFF1E1E2AL);
    public static final long SECTION_BORDER = wp.h(0xFF5A5A70L);
    public static final long HEADER_GRADIENT_END = wp.h(0xFF2B1B3DL);
    public static final long AVATAR_BACKGROUND = wp.h(0xFF2E2E3EL);
    public static final long PRIMARY_BADGE = wp.h(0xFFFFB300L);

    private AppColors() {
    }

    /**
     * A method, not a field, so wp.h runs on each call.
     */
    public static long headerGradientStart() {
        return wp.h(0xFF7A2E8EL);
    }

    /**
     * Like headerGradientStart, this is computed on each call rather than stored.
     */
    public static long secondaryBadge() {
        return wp.h(0xFF26C6DAL);
    }
}
