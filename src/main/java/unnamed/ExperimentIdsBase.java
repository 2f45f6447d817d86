package unnamed;

/** Base of the experiment id blobs. */
public abstract class ExperimentIdsBase {
}
