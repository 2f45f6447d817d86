package unnamed;

/** The session controller whose surface pipeline takes snapshots; null until the pipeline is set up. */
public class PkSessionController {
    public SurfacePipeline pipeline;
}
