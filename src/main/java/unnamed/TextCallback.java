/*
 * Zero-argument function object that, when invoked, passes its stored text to a one-argument
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String text;

    public TextCallback(int kind, String text, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Both kind branches make the same call, so every kind value gives the same result.
        int i = this.kind;
        Unit bh5Var = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.callback.invoke(this.text);
                return bh5Var;
            default:
                this.callback.invoke(this.text);
                return bh5Var;
        }
    }
}
