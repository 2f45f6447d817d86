/*
 * Suspending predicate that takes a number and reports whether it is above zero. invoke builds a
 * fresh instance through create and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCountLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int count;

    public PositiveCountLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call builds a new instance holding the number's int value in count, so an instance
        // is not reused between calls.
        PositiveCountLambda positiveCountLambda = new PositiveCountLambda(2, continuation);
        positiveCountLambda.count = ((Number)object).intValue();
        return positiveCountLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number)value).intValue();
        // Runs the body immediately with Unit as the resume value.
        return ((PositiveCountLambda)this.create(Integer.valueOf(intValue), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // 3 gives true; 0 and -2 give false.
        boolean positive = this.count > 0;
        return positive;
    }
}
