/*
 * Implements ValueProvider5 as an action chosen by kind. Only kind 2 is handled, passing the view
 * and set to AnimatedTextView.markHiding and returning its result.
 */
package unnamed;

import android.animation.AnimatorSet;

import com.belrorix.camerakit.internal.AnimatedTextView;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * Animator callbacks of the hint view; kind 2 marks the view as hiding with the running set.
 */
public final class AnimatorSetAction implements ValueProvider5 {
    public final int kind;
    public final AnimatedTextView view;
    public final AnimatorSet set;

    public AnimatorSetAction(int kind, AnimatedTextView view, AnimatorSet set) {
        this.kind = kind;
        this.view = view;
        this.set = set;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 2:
                return AnimatedTextView.markHiding(this.view, this.set);
            default:
                // Any other kind throws, with the kind in the message; for example, kind 1 gives
                // "AnimatorSetAction kind 1".
                throw new UnsupportedOperationException("AnimatorSetAction kind " + this.kind);
        }
    }
}
