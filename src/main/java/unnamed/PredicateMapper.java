/*
 * Single-argument function with two modes: mode 0 asks the saveable policy whether a value can be
 * saved, answering true when there is no policy; any other mode wraps a restored map and the
 * policy in a RestoredStateRegistry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class PredicateMapper extends Lambda implements Function1 {
    public final int kind;
    public final SaveablePolicy predicate;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SaveablePolicy policy = this.predicate;
        switch (i) {
            case 0:
                return Boolean.valueOf(policy != null ? policy.canSave(obj) : true);
            default:
                Map map = (Map) obj;
                return new RestoredStateRegistry(policy, map);
        }
    }

    public PredicateMapper(SaveablePolicy policy, int i) {
        super(1);
        this.kind = i;
        this.predicate = policy;
    }
}
