package unnamed;

/** The capture state a frame is rendered with. */
public final class FrameParams {
}
