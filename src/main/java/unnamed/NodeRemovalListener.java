package unnamed;

/** Told when a node leaves the list it walks, so it can step past it. */
public abstract class NodeRemovalListener {
    public abstract void onRemoved(ListNode node);
}
