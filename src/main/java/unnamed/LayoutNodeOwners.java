package unnamed;

/** Looks up the owner that a layout node is attached to. */
public abstract class LayoutNodeOwners {
    public static final LayoutDefault fallback = LayoutDefaults.create();

    public static final NodeOwner requireOwner(LayoutTreeNode node) {
        NodeOwner ownerView = node.owner;
        if (ownerView == null) {
            FirestoreFieldReader.fail("LayoutNode should be attached to an owner");
            // If fail returns, throw null raises a NullPointerException, so this method never
            // returns null.
            throw null;
        }
        return ownerView;
    }
}
