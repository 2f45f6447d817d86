package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The delayed steps of a {@link PressAndHoldTouchListener}: kind 0 (after the tap timeout) keeps
 * the parent from intercepting the gesture; kind 1 (after the long-press timeout) starts
 * forwarding to the popup.
 */
public final class PressCallback implements Runnable {
    public final PressAndHoldTouchListener listener;
    public final int kind;

    public PressCallback(PressAndHoldTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PressAndHoldTouchListener listener = this.listener;
        View view = listener.view;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        listener.cancelPendingCallbacks();
        // A disabled view, or one that handles long clicks itself, keeps the gesture.
        if (!view.isEnabled() || view.isLongClickable()) {
            return;
        }
        if (!listener.onLongPressTriggered()) {
            return;
        }
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Ends the view's own event stream before the popup takes over.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        view.onTouchEvent(cancel);
        cancel.recycle();
        listener.consumed = true;
    }
}
