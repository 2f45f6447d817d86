package unnamed;

public final class ContentLambda4 extends ComposableLambdaBase implements ComposeFunction2 {
    public final Modifier2 child;
    public final long contentPadding;
    public final int index;
    public final float smoothness;
    public final int thickness;

    public ContentLambda4(Modifier2 modifier2, float f, long j, int i, int i2) {
        super(2);
        this.child = modifier2;
        this.contentPadding = j;
        this.index = i;
        this.smoothness = f;
        this.thickness = i2;
    }

    /**
     * The second argument is not used; the flags come from index with bit 0 forced on before
     * updateChangedFlags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ComposeUtils2.updateChangedFlags(this.index | 1);
        LivePkBattleScreenKt.SeparatorLine(this.child, this.smoothness, this.contentPadding, composer, updateChangedFlags, this.thickness);
        return Unit.INSTANCE;
    }
}
