/*
 * Mutable hints settings that hold an enabled flag and an optional view; setting a view turns
 * hints on.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class HintsConfiguration implements LensesComponent.Hints.Configuration {
    public boolean enabled;
    public LensesComponent.Hints.View view;

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final LensesComponent.Hints.View getView() {
        return this.view;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void setView(LensesComponent.Hints.View view) {
        this.view = view;
        // A null view clears the view but leaves enabled as it was, so setView(null) does not turn
        // hints off.
        if (view != null) {
            this.enabled = true;
        }
    }
}
