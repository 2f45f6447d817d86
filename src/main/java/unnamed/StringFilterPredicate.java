/*
 * Predicate over strings that returns true when the provider's key set does not contain the
 * string. Both variant values run the same test, and keys() is called again on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringFilterPredicate extends Lambda implements Function1 {
    public final int variant;
    public final KeySetProvider provider;

    public StringFilterPredicate(KeySetProvider keySetProvider, int variant) {
        super(1);
        this.variant = variant;
        this.provider = keySetProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String key = (String) obj;
                return Boolean.valueOf(!this.provider.keys().contains(key));
            default:
                String key2 = (String) obj;
                return Boolean.valueOf(!this.provider.keys().contains(key2));
        }
    }
}
