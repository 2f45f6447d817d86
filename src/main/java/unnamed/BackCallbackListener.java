package unnamed;

/** Handles a back press; returns whether it was consumed (as appcompat's delegate does). */
public interface BackCallbackListener {
    boolean onBackPressed();
}
