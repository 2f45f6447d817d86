package unnamed;

/** The key of a saved back stack entry: its id and its route. */
public final class BundleKey {
    public final String id;
    public final String route;

    public BundleKey(String id, String route) {
        this.id = id;
        this.route = route;
    }
}
