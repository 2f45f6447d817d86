/*
 * Adds itself to the hub's observer collection while attached and removes itself on detach; hub
 * must be set before attachment.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ObserverFragment extends Modifier.Node implements HubObserver {
    public ObserverHub hub;

    @Override
    public final void onAttach() {
        super.onAttach();
        this.hub.observers.add(this);
    }

    @Override
    public final void onDetach() {
        this.hub.observers.remove(this);
        super.onDetach();
    }
}
