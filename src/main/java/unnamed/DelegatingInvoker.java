package unnamed;

public final class DelegatingInvoker implements SuspendFunction22 {
    public final ha2 context;
    public final String name;
    public final Thunk callback;
    public final Modifier2 scope;
    public final boolean animated;
    public final boolean cached;
    public final int flags;
    public final int slot;

    public DelegatingInvoker(ha2 imageVector, String str, Thunk thunkVar, Modifier2 modifier2, boolean z, boolean z2, int i, int i2) {
        this.context = imageVector;
        this.name = str;
        this.callback = thunkVar;
        this.scope = modifier2;
        this.animated = z;
        this.cached = z2;
        this.flags = i;
        this.slot = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallScreenKt.showLabeledButton(this.context, this.name, this.callback, this.scope, this.animated, this.cached, (nm0) obj, ComposeUtils2.adjustFlags(this.flags | 1), this.slot);
        return bh5.a;
    }
}
