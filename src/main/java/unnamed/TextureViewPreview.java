package unnamed;

/**
 * A preview shown on a texture view: the surface request it serves, the completer of the surface
 * it provided, and the task told when the surface is no longer in use (DispatchRunnable kind 9
 * clears them once the surface is released).
 */
public final class TextureViewPreview {
    public PendingTask pendingTask;
    public CompleterImpl completer;
    public SurfaceRequestHolder surfaceRequest;
}
