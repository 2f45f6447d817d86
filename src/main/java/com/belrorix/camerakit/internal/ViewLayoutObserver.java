/*
 * Forwards each global layout pass of a view to an EventObserver as a Unit event until it is
 * disposed. The class never registers itself as a listener; dispose only removes it from the
 * view's tree observer.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.Unit;

public final class ViewLayoutObserver extends AbstractDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final EventObserver observer;

    public ViewLayoutObserver(View view, EventObserver observer) {
        Preconditions.checkNotNullArgument(view, "view");
        Preconditions.checkNotNullArgument(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Uses the view's tree observer as it is at dispose time, not one kept from when the
        // listener was registered.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        // Checks the inherited disposed flag, so no event is sent once that flag is set.
        if (!this.disposed.get()) {
            this.observer.onNext(Unit.INSTANCE);
        }
    }
}
