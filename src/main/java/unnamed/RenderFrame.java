package unnamed;

/** A camera frame handed to the renderer. */
public final class RenderFrame {
}
