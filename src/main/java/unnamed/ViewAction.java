package unnamed;

import android.view.View;

import com.belrorix.camerakit.internal.CancelAction;
import com.belrorix.camerakit.internal.ViewStubInflater;

/**
 * Acts on a view when the subscription it is tied to ends. Kind 1: ViewStubInflater hides the view
 * it inflated.
 */
public final class ViewAction implements CancelAction {
    public final View view;
    public final int kind;

    public ViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 1:
                ViewStubInflater.hideView(this.view);
                return;
            default:
                throw new UnsupportedOperationException("ViewAction kind " + this.kind);
        }
    }
}
