/*
 * Resets the discover selection when invoked: it passes LiveDiscoverSurface.MAIN to the surface
 * callback, then LiveDiscoverLiveFilter.ALL to the live-filter callback, and returns Unit. Both
 * kinds run the same two calls in the same order, so the kind argument has no effect on the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.LiveDiscoverLiveFilter;
import com.fennoro.datingapp.data.LiveDiscoverSurface;

public final class DiscoverSelectionLambda implements Thunk {
    public final int kind;
    public final Function1 onSurface;
    public final Function1 onLiveFilter;

    public DiscoverSelectionLambda(Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.onSurface = function1;
        this.onLiveFilter = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSurface.invoke(LiveDiscoverSurface.MAIN);
                this.onLiveFilter.invoke(LiveDiscoverLiveFilter.ALL);
                return Unit.INSTANCE;
            default:
                this.onSurface.invoke(LiveDiscoverSurface.MAIN);
                this.onLiveFilter.invoke(LiveDiscoverLiveFilter.ALL);
                return Unit.INSTANCE;
        }
    }
}
