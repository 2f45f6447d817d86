package unnamed;

/**
 * Marks a context that carries the camera a session should use; a session builder made from such
 * a context keeps it.
 */
public interface CameraContext {
}
