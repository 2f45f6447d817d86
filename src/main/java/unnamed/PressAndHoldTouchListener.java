/*
 * Turns a press on a view into a gesture that drives a popup. Before taking over, it posts delayed
 * callbacks on touch down and watches moves; when the finger leaves the view's slop-widened
 * bounds, it asks the subclass whether to take over. Once it has taken over, each event is moved
 * into the popup content's coordinates and forwarded until forwarding fails or the gesture ends,
 * and then the popup is dismissed. The consumed field carries this state between onTouch calls and
 * is cleared when the view detaches.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PressAndHoldTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public PressCallback pendingTap;
    public PressCallback pendingLongPress;
    public boolean consumed;
    /**
     * Id of the pointer that started the gesture; set to -1 on detach.
     */
    public int pointerId;
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressTimeout;
    public final View view;
    public final int[] location = new int[2];

    public PressAndHoldTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and long-press timeouts: with 100 ms and 500 ms the delay is 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public final void cancelPendingCallbacks() {
        PressCallback pressCallback = this.pendingLongPress;
        View view = this.view;
        if (pressCallback != null) {
            view.removeCallbacks(pressCallback);
        }
        PressCallback pressCallback2 = this.pendingTap;
        if (pressCallback2 != null) {
            view.removeCallbacks(pressCallback2);
        }
    }

    /**
     * The base version always returns true, which makes onTouch stop consuming once forwarding
     * ends.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public abstract Popup getPopup();

    public abstract boolean onLongPressTriggered();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean wasConsumed = this.consumed;
        boolean zConsumed = wasConsumed;
        View view2 = this.view;
        if (zConsumed) {
            Popup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupView popupView = popup.getContentView();
                if (popupView != null && popupView.isShown()) {
                    MotionEvent motionEventObtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                    int[] iArr = this.location;
                    view2.getLocationOnScreen(iArr);
                    int i2 = iArr[0];
                    int i3 = iArr[1];
                    motionEventObtainNoHistory.offsetLocation(i2, i3);
                    popupView.getLocationOnScreen(iArr);
                    // Moves the event from view coordinates to screen coordinates and then to
                    // popup coordinates: (10,10) in a view at (100,200), with the popup at
                    // (50,300), becomes (60,-90).
                    motionEventObtainNoHistory.offsetLocation(-iArr[0], -iArr[1]);
                    boolean zForwarded = popupView.forwardEvent(motionEventObtainNoHistory, this.pointerId);
                    motionEventObtainNoHistory.recycle();
                    int actionMasked = motionEvent.getActionMasked();
                    // Stays consumed while forwarding succeeds and the action is neither ACTION_UP
                    // (1) nor ACTION_CANCEL (3); otherwise falls through to dismissing the popup.
                    if (zForwarded && actionMasked != 1 && actionMasked != 3) {
                        return true;
                    }
                }
            }
            zConsumed = !dismissPopup();
        } else {
            zConsumed = false;
            if (view2.isEnabled()) {
                int actionMasked2 = motionEvent.getActionMasked();
                // ACTION_DOWN: remembers the first pointer and posts both callbacks, each created
                // the first time it is needed and reused in later gestures.
                if (actionMasked2 == 0) {
                    this.pointerId = motionEvent.getPointerId(0);
                    if (this.pendingTap == null) {
                        this.pendingTap = new PressCallback(this, 0);
                    }
                    view2.postDelayed(this.pendingTap, this.tapTimeout);
                    if (this.pendingLongPress == null) {
                        this.pendingLongPress = new PressCallback(this, 1);
                    }
                    view2.postDelayed(this.pendingLongPress, this.longPressTimeout);
                } else if (actionMasked2 != 1) {
                    if (actionMasked2 == 2) {
                        // A move event that no longer contains the tracked pointer is ignored.
                        int iFindPointerIndex = motionEvent.findPointerIndex(this.pointerId);
                        if (iFindPointerIndex >= 0) {
                            float x2 = motionEvent.getX(iFindPointerIndex);
                            float y2 = motionEvent.getY(iFindPointerIndex);
                            float f2 = -this.touchSlop;
                            // The bounds are widened by the touch slop on every side, so with
                            // width 200 and slop 16, x counts as inside from -16 up to, but not
                            // including, 216.
                            if (!(x2 >= f2 && y2 >= f2 && x2 < ((float) (view2.getRight() - view2.getLeft())) + this.touchSlop && y2 < ((float) (view2.getBottom() - view2.getTop())) + this.touchSlop)) {
                                cancelPendingCallbacks();
                                // Stops parents from intercepting the rest of the gesture once the
                                // finger has left the view.
                                view2.getParent().requestDisallowInterceptTouchEvent(true);
                                if (onLongPressTriggered()) {
                                    zConsumed = true;
                                }
                            }
                        }
                    } else if (actionMasked2 == 3) {
                        cancelPendingCallbacks();
                    }
                } else {
                    // ACTION_UP drops the pending callbacks as well.
                    cancelPendingCallbacks();
                }
            }
            if (zConsumed) {
                // cancel the gesture the view itself was tracking
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL, stamped with the current time and placed at the
                // origin.
                MotionEvent motionEventObtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(motionEventObtain);
                motionEventObtain.recycle();
            }
        }
        this.consumed = zConsumed;
        // Including the earlier consumed value means the event that ends forwarding is still
        // reported as handled.
        return zConsumed || wasConsumed;
    }

    @Override
    public final void onViewAttachedToWindow(View v2) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v2) {
        // Detaching ends any takeover and forgets the pointer, and the pending tap callback is
        // removed here.
        this.consumed = false;
        this.pointerId = -1;
        PressCallback pressCallback = this.pendingTap;
        if (pressCallback != null) {
            this.view.removeCallbacks(pressCallback);
        }
    }
}
