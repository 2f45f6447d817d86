/*
 * Pairs a two-argument function with a one-argument transform. invoke and combine both forward to
 * the combiner, and only convert uses the transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendFunctionAdapter implements Function2 {
    public final Function2 combiner;

    public final Function1 transform;

    public SuspendFunctionAdapter(Function2 suspendFunction22, Function1 transformer) {
        this.combiner = suspendFunction22;
        this.transform = transformer;
    }

    @Override
    public final Object invoke(Object context, Object obj) {
        return this.combiner.invoke(context, obj);
    }

    /**
     * Same forwarding as invoke, but with the first argument typed as vk4.
     */
    public final Object combine(vk4 context, Object obj) {
        return this.combiner.invoke(context, obj);
    }

    public final Object convert(Object obj) {
        return this.transform.invoke(obj);
    }
}
