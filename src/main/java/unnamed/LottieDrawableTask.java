package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Action 0 runs LottieDrawable.p on the drawable; any other value runs l.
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
                LottieDrawable.p(this.drawable);
                break;
            default:
                LottieDrawable.l(this.drawable);
        }
    }
}
