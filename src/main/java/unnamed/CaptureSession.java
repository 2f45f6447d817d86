package unnamed;

/** A camera capture session as the hubs name it. The first commit names the type but calls no member of it here. */
public class CaptureSession {
}
