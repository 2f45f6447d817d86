package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A navigation host (short name am3): the lifecycle state of its host (r), its graph (c, null
 * until one is set) and its back stack (g), whose entries follow the host's lifecycle.
 */
public class am3 {
    public Lifecycle.State r = Lifecycle.State.INITIALIZED;
    public Object c;
    public final ArrayList g = new ArrayList();

    /**
     * Navigates to route with the options built by NavOptionsBuilder (bit 2 of defaults: no navigator extras).
     * Nothing in the app sets a graph on an am3 (SuspendTaskLambda kind 2, its only caller, is never
     * created), so no route can be resolved here.
     */
    public static void j(am3 controller, String route, NavOptionsBuilder options, int defaults) {
        throw new UnsupportedOperationException("am3.j: no navigation graph to resolve " + route);
    }
}
