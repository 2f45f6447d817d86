/*
 * Fetches the Compose owner of a layout node, failing hard when the node is detached, and keeps a
 * unit density for fallback use.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

/** Looks up the owner that a layout node is attached to. */
public abstract class LayoutNodeOwners {
    /**
     * Density 1 with font scale 1, so dp and sp convert one-to-one to pixels.
     */
    public static final Density fallback = DensityKt.Density(1.0f, 1.0f);

    public static final Owner requireOwner(LayoutNode node) {
        Owner ownerView = node.getOwner$ui_release();
        if (ownerView == null) {
            // The throw null below keeps the method from ever returning a null owner.
            Errors.fail("LayoutNode should be attached to an owner");
            throw null;
        }
        return ownerView;
    }
}
