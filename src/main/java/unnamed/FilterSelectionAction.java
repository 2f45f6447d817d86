/*
 * A no-argument action that sends one fixed value, chosen by tag, to a stored callback and returns
 * Unit. Tags 0 and 11 send "male", tags 1 and 12 send "female", tags 2, 4 and 6 send 1, and tags
 * 3, 5 and 7 send 2. Tag 8 sends Boolean.FALSE, tags 9 and 10 send two LiveDiscoverLiveFilter
 * values, and any other tag sends a new ActionLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.LiveDiscoverLiveFilter;

public final class FilterSelectionAction implements Function0 {
    /**
     * Fixed at construction, so each instance always sends the same value on every invoke.
     */
    public final int tag;
    public final Function1 callback;

    public FilterSelectionAction(Function1 function1, int i) {
        this.tag = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.tag) {
            case 0:
                function1.invoke("male");
                return unit;
            case 1:
                function1.invoke("female");
                return unit;
            case 2:
                // Numeric choices reach the callback as boxed Integers, so the callback must
                // accept an Integer argument here rather than a String.
                function1.invoke(1);
                return unit;
            case 3:
                function1.invoke(2);
                return unit;
            case 4:
                function1.invoke(1);
                return unit;
            case 5:
                function1.invoke(2);
                return unit;
            case 6:
                function1.invoke(1);
                return unit;
            case 7:
                function1.invoke(2);
                return unit;
            case 8:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 9:
                function1.invoke(LiveDiscoverLiveFilter.ALL);
                return unit;
            case 10:
                function1.invoke(LiveDiscoverLiveFilter.AUDIO_PARTY_ONLY);
                return unit;
            case 11:
                function1.invoke("male");
                return unit;
            case 12:
                function1.invoke("female");
                return unit;
            // Covers every tag outside 0–12, negatives included, and builds a fresh ActionLambda
            // with tag 18 on every call.
            default:
                function1.invoke(new ActionLambda(18));
                return unit;
        }
    }
}
