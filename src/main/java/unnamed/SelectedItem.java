package unnamed;

/** An entry of the app's navigation back stack: the destination (id and route) it shows. */
public final class SelectedItem {
    public final BundleKey destination;

    public SelectedItem(BundleKey destination) {
        this.destination = destination;
    }

    /** The callbacks registered on this entry while it shows. */
    public final ItemCallbacks callbacks = new ItemCallbacks();
}
