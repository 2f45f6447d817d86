package unnamed;

/** The surface processing pipeline of a session; processor is its SurfaceProcessor. */
public class SurfacePipeline {
    public Object processor;
}
