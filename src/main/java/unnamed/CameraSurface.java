package unnamed;

/**
 * The type of CameraSession's surface field. The first commit names the type there only and calls
 * no member of it.
 */
public final class CameraSurface {
}
