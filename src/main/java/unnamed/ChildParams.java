package unnamed;

/** The parameters ComposableLambda kind 0 draws its ChildBuilder with (see ChildBuilder). */
public final class ChildParams {
}
