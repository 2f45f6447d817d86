package unnamed;

/** The surface request a texture view preview is serving. */
public interface SurfaceRequestHolder {
}
