package unnamed;

/** A surface the renderer draws to. */
public interface RenderTarget {
}
