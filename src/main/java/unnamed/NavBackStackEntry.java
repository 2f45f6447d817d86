package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * An entry of a navigation host's back stack: e is its host's lifecycle state,
 * and b() brings the entry's own lifecycle up to date with it.
 */
public abstract class NavBackStackEntry {
    public Lifecycle.State e = Lifecycle.State.INITIALIZED;
    /** The entry's id. */
    public String g;

    public abstract void b();
}
