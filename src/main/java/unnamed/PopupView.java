package unnamed;

import android.view.MotionEvent;

/** The view inside a {@link Popup} that takes touch events forwarded from the view that opened it. */
public interface PopupView {
    boolean isShown();

    void getLocationOnScreen(int[] outLocation);

    /**
     * Handles an event forwarded from another view, already offset into this view's coordinates;
     * {@code pointerId} is the pointer the gesture follows. Returns whether forwarding should go on.
     */
    boolean forwardEvent(MotionEvent event, int pointerId);
}
