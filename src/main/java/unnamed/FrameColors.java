package unnamed;

/**
 * The color of a profile frame (UserProfileCard's border): the first color of the frame's gradient
 * on the own profile (ProfileViews): gold (and the "p..." frames) gold, neon green, diamond ice
 * blue, any other frame light blue.
 */
public final class FrameColors {
    private FrameColors() {
    }

    public static long colorFor(String frameId) {
        switch (frameId) {
            case "gold":
                return ColorConversions.colorOf(4294956800L);
            case "neon":
                return ColorConversions.colorOf(4281990932L);
            case "diamond":
                return ColorConversions.colorOf(4290376447L);
            default:
                return ColorConversions.colorOf(frameId.startsWith("p") ? 4294956800L : 4283417591L);
        }
    }
}
