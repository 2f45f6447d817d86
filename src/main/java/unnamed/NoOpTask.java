/*
 * Supplies one of the library's empty animator callbacks, chosen by the kind fixed at
 * construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.AnimatorCallbacks;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * The empty animator callbacks: kind 24 for repeat, 25 for end, 26 for cancel, 27 for start.
 */
public final class NoOpTask implements ValueProvider5 {
    public final int kind;

    public NoOpTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 24:
                return AnimatorCallbacks.emptyRepeatCallback();
            case 25:
                return AnimatorCallbacks.emptyEndCallback();
            case 26:
                return AnimatorCallbacks.emptyCancelCallback();
            // Any kind other than 24, 25 or 26 ends here, so an unlisted kind also gets the start
            // callback.
            default:
                return AnimatorCallbacks.emptyStartCallback();
        }
    }
}
