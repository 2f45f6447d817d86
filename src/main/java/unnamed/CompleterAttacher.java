package unnamed;

/**
 * Attaches the completer of a future made through a {@link FutureResolver}; the returned object is
 * a label for the future (CameraX's CallbackToFutureAdapter.Resolver under its users' name).
 */
public interface CompleterAttacher {
    Object provideSurfaceRequest(FutureResolver resolver);
}
