/*
 * Loads a Lottie composition synchronously when called. Type 0 loads it from a URL and any other
 * type from an app asset, both cached under cacheKey. The load blocks the calling thread, so the
 * task suits a background executor.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieLoadTask implements Callable {
    public final int type;
    public final Context context;
    public final String name;
    public final String cacheKey;

    public LottieLoadTask(Context context, String name, String cacheKey, int type) {
        this.type = type;
        this.context = context;
        this.name = name;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // Lottie returns failures inside its LottieResult instead of throwing them.
                return LottieCompositionFactory.fromUrlSync(this.context, this.name, this.cacheKey);
            default:
                return LottieCompositionFactory.fromAssetSync(this.context, this.name, this.cacheKey);
        }
    }
}
