/*
 * Stream that, for each subscriber, watches one view's attach state.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewAttachObservable extends AbstractStream {
    public final android.view.View view;
    public final boolean notifyOnAttach;

    public ViewAttachObservable(android.view.View view, boolean notifyOnAttach) {
        super();
        Preconditions.checkParameterNotNull(view, "view");
        this.view = view;
        this.notifyOnAttach = notifyOnAttach;
    }

    @Override
    public final void c(SequenceObserver observer) {
        Preconditions.checkParameterNotNull(observer, "observer");
        // When ObserverChecks.check fails, no observer is built and no listener is added.
        if (!ObserverChecks.check(observer)) {
            return;
        }

        ViewAttachObserver attachObserver = new ViewAttachObserver(this.view, this.notifyOnAttach, observer);
        // onSubscribe comes before the listener is added, so the subscriber holds the observer
        // before any attach event can reach it.
        observer.onSubscribe(attachObserver);
        this.view.addOnAttachStateChangeListener(attachObserver);
    }

}
