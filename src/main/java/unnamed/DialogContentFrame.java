/*
 * Content frame for a dialog-style panel that gives its host the first chance at every key event
 * and closes panel 0 on a touch-down landing more than 5 pixels outside its bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentFrame extends ContentFrameLayout {
    public final DelegateHost host;

    public DialogContentFrame(DelegateHost delegateHost, ThemedContext themedContext) {
        super(themedContext);
        this.host = delegateHost;
    }

    @Override // android.view.ViewGroup, android.view.View, android.view.KeyEvent.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The host handles the key first; super only runs when the host returns false, because of
        // the short-circuit.
        return this.host.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the first touch of a gesture is tested.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the frame closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                DelegateHost delegateHost = this.host;
                delegateHost.closePanel(delegateHost.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        // Resolves the resource through DrawableLoader with this view's context instead of the
        // default lookup.
        setBackgroundDrawable(DrawableLoader.load(getContext(), i));
    }
}
