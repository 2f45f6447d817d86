/*
 * Runs an action once, just before the view's next draw, and then unregisters itself. It listens
 * both for pre-draw and for attach changes: reattaching refreshes the stored tree observer, and
 * detaching removes both listeners without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawOnceListener(View view, Runnable action) {
        this.view = view;
        // Kept so removal targets the observer the listener was added to; onViewAttachedToWindow
        // replaces it.
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static void runOnPreDraw(View view, Runnable action) {
        if (view != null) {
            PreDrawOnceListener preDrawListener = new PreDrawOnceListener(view, action);
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            view.addOnAttachStateChangeListener(preDrawListener);
            return;
        }
        NullChecks.fail("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // A stored observer that is no longer alive can't remove listeners, so the view's current
        // observer is used instead.
        boolean alive = observer.isAlive();
        View view = this.view;
        if (alive) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the draw that triggered this go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        boolean alive = observer.isAlive();
        View view = this.view;
        if (alive) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
