/*
 * Modifier node that enables or disables the given callback from the density state it reads
 * through a composition local, and reports that it does not auto-invalidate.
 */
package unnamed;

public final class AutoInvalidateModifier extends ModifierNodeBase implements LocalConsumerNode, PropertiesNode {
    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applyProperties(LifecycleCallback callback) {
        int mode;
        // The local keyed by DensityKey.key is consumed through this node, and mode is read from
        // that local's current state.
        DensityState densityState = (DensityState) ((LocalState) (LocalStateSource) LocalReader.consume(this, DensityKey.key)).state.getValue();
        mode = densityState.mode;
        // not enabled while the local state reports mode 1
        callback.setEnabled(!(mode == 1));
    }
}
