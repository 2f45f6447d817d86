/*
 * Plain holder of per-session camera state in public mutable fields, with no behavior of its own.
 */
package unnamed;

public final class CameraSession {
    public CameraSurface surface;
    public CameraImageReader imageReader = null;
    public long timestamp = 0;
    public int frameCount = 0;
    public final CameraSessionListeners listeners = new CameraSessionListeners();
}
