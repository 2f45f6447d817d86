package unnamed;

public interface ComposeNodeConstants {
    /**
     * Shared handle to the node-slot singleton, touched before layout nodes are created.
     */
    public static final ComposeUiNodeSlots nodeConstructor = ComposeUiNodeSlots.INSTANCE;
}
