/*
 * Draw callback that paints two gradient bands along one axis from a scroll progress value, then
 * passes the same scope on to onProgress. Each call reads progress fresh from the provider, so the
 * bands follow scrolling without the callback being rebuilt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GradientTransition extends Lambda implements Function1 {
    public final long $fadeInDuration;
    public final long $fadeOutDuration;
    public final Function1 $onProgress;
    public final int $orientation;
    public final float $progressOffset;
    public final Thunk $scrollProgressProvider;

    public GradientTransition(int i, float f, Thunk thunk, long j, long j2, Function1 function1) {
        super(1);
        this.$orientation = i;
        this.$progressOffset = f;
        this.$scrollProgressProvider = thunk;
        this.$fadeInDuration = j;
        this.$fadeOutDuration = j2;
        this.$onProgress = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        y81 scope = (y81) obj;
        float extent = wu4.b(scope.e());
        int i = this.$orientation;
        float f = this.$progressOffset;
        // Orientation 0 uses progressOffset unchanged; any other orientation adds scope.W(extent)
        // unless wu4.b of scope.e() exceeds wu4.d of it.
        float offset = (i != 0 && !(wu4.b(scope.e()) > wu4.d(scope.e()))) ? f + scope.W(extent) : f;
        float length = scope.W(wu4.d(scope.e()));
        float floatValue = ((Number) this.$scrollProgressProvider.invoke()).floatValue();
        // The gap between the two bands is the progress, capped at offset/length. Example:
        // progress 0.3 with offset/length 0.5 gives f2 = 0.6 and an upper band from 0.6 to 1;
        // progress 0.7 gives 0.7 + 0.5 = 1.2, so the upper band is skipped.
        float min = Math.min(floatValue, offset / length);
        float f2 = floatValue + min;
        if (f2 <= 1.0f) {
            EdgeGradient.drawBand(scope, f2, 1.0f, this.$fadeInDuration, extent, this.$orientation);
        }
        // The lower band from 0 to progress is drawn on every call, with fadeOutDuration, and
        // onProgress runs only after both bands.
        EdgeGradient.drawBand(scope, 0.0f, floatValue, this.$fadeOutDuration, extent, this.$orientation);
        this.$onProgress.invoke(scope);
        return Unit.INSTANCE;
    }
}
