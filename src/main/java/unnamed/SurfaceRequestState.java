package unnamed;

/** The state of a surface request that may recreate its surface; the hubs use only its identity. */
public class SurfaceRequestState {
}
