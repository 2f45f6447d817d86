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
}
