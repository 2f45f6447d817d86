/*
 * Holds back a view's drawing while a PreDrawCondition reports ready, then unregisters itself. On
 * each pre-draw pass the listener asks the condition: true cancels the frame and keeps the
 * listener, while false removes the listener and lets the frame draw. Kind 0 reads the condition
 * from the observer's delegate; any other kind casts the observer to PreDrawOwner and reads its
 * source.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawGate implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final FrameObserver delegate;
    public final View source$delegate;

    public PreDrawGate(FrameObserver frameObserver, View view, int i) {
        this.kind = i;
        this.delegate = frameObserver;
        this.source$delegate = view;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        View view = this.source$delegate;
        FrameObserver frameObserver = this.delegate;
        switch (i) {
            case 0:
                // While the condition holds, drawing is skipped and the listener stays registered
                if (((PreDrawCondition) frameObserver.delegate).isReady()) {
                    return false;
                }
                // After removal the condition is no longer consulted on later frames.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            default:
                if (((PreDrawCondition) ((PreDrawOwner) frameObserver).source).isReady()) {
                    return false;
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
