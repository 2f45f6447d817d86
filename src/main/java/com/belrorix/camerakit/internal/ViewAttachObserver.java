/*
 * Listens to one view's attach state and emits pd5.a to the observer either on attach, when
 * notifyOnAttach is true, or on detach, when it is false, never both. Events stop once a.get()
 * returns true, and a() removes this listener from the view.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewAttachObserver extends MainThreadDisposable implements View.OnAttachStateChangeListener {
    public final View view;
    public final boolean notifyOnAttach;
    public final SequenceObserver observer;

    public ViewAttachObserver(View view, boolean notifyOnAttach, SequenceObserver observer) {
        super();
        en2.e(view, "view");
        en2.e(observer, "observer");
        this.view = view;
        this.notifyOnAttach = notifyOnAttach;
        this.observer = observer;
    }

    @Override
    public final void a() {
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        en2.e(v, "v");
        if (notifyOnAttach && !a.get()) {
            observer.a(pd5.a);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        en2.e(v, "v");
        if (!notifyOnAttach && !a.get()) {
            observer.a(pd5.a);
        }
    }
}
