/*
 * Adapts the framework's OnBackAnimationCallback to four stored functions. The started and
 * progressed events are wrapped in BackEventCompat before being passed on, while invoked and
 * cancelled pass no event.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import kotlin.jvm.functions.Function1;

/** A framework back callback that hands each step of a predictive back gesture to its functions. */
public final class AnimatedBackCallback implements OnBackAnimationCallback {
    public final Function1 onBackStarted;
    public final Function1 onBackProgressed;
    public final Thunk onBackInvoked;
    public final Thunk onBackCancelled;

    public AnimatedBackCallback(Function1 onBackStarted, Function1 onBackProgressed, Thunk onBackInvoked, Thunk onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // A new wrapper is made for each event, so each call receives its own BackEventCompat.
        onBackStarted.invoke(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(new BackEventCompat(backEvent));
    }

    /**
     * After the started and progress steps, a gesture ends in either this call or onBackCancelled.
     */
    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
