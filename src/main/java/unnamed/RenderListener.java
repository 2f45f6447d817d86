package unnamed;

/** Told about the renderer's events. */
public interface RenderListener {
}
