/*
 * Runnable that refreshes a Lottie drawable in one of two ways, chosen by an action code fixed at
 * construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Action 0 invalidates the drawable; any other value reapplies its current progress.
 */
public final class LottieDrawableTask implements Runnable {
    public final LottieDrawable drawable;

    public LottieDrawableTask(LottieDrawable drawable, int action) {
        this.action = action;
        this.drawable = drawable;
    }

    public final int action;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.drawable.invalidateSelf();
                break;
            default:
                // The value read just before is reapplied, so the progress itself does not change.
                this.drawable.setProgress(this.drawable.getProgress());
        }
    }
}
