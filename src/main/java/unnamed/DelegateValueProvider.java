/*
 * Thunk that reads a MutableState each time it is invoked and returns that value in a form chosen
 * by kind. Kind 0 returns it as a Boolean, 1 and 3 wrap a Function1 value as uo2 and uq2, 2
 * invokes the stored Thunk, and any other kind casts the value to ji4.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegateValueProvider
extends Lambda
implements Thunk {
    public final MutableState delegate;
    public final int kind;

    public DelegateValueProvider(MutableState mutableStateHolder, int n) {
        super(0);
        this.kind = n;
        this.delegate = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            default: {
                result = (ji4) this.delegate.getValue();
                return result;
            }
            case 3: {
                result = new uq2((Function1) this.delegate.getValue());
                return result;
            }
            case 2: {
                return (ValueScope) ((Thunk) this.delegate.getValue()).invoke();
            }
            case 1: {
                result = new uo2((Function1) this.delegate.getValue());
                return result;
            }
            // Kind 0 falls through to the Boolean read below, where unboxing makes a null state
            // value throw.
            case 0: 
        }
        Boolean value = (Boolean) this.delegate.getValue();
        value.booleanValue();
        return value;
    }
}
