package unnamed;

/** Draws the shadows of shapes. */
public final class ShadowRenderer {
}
