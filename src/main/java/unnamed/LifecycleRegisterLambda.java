/*
 * A one-argument function that, when invoked, registers the stored ResultHandler through ms2.a. It
 * returns a new uy3 built from the same pair, tagged 0 for variant 0 and 1 for any other variant.
 * The argument's cast and getClass() call throw if it is not an h51 or is null, before anything is
 * registered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LifecycleRegisterLambda extends Lambda implements Function1 {
    public final int variant;
    public final ms2 lifecycle;
    public final ResultHandler observer;

    public LifecycleRegisterLambda(ms2 ms22, ResultHandler resultHandler, int n) {
        super(1);
        this.variant = n;
        this.lifecycle = ms22;
        this.observer = resultHandler;
    }

    public final Object invoke(Object object) {
        int n = this.variant;
        ResultHandler resultHandler = this.observer;
        ms2 ms22 = this.lifecycle;
        switch (n) {
            case 0: {
                ((h51)object).getClass();
                ms22.a(resultHandler);
                return new uy3(ms22, resultHandler, 0);
            }
            default: {
                ((h51)object).getClass();
                ms22.a(resultHandler);
                return new uy3(ms22, resultHandler, 1);
            }
        }
    }
}
