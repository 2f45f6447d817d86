package unnamed;

/**
 * Holds the arguments of one composable call and replays that call when invoked with a composer.
 * Kind 0 is a crossfade on a Boolean, kind 1 is a crossfade on a transition, and any other kind is
 * the slot layout.
 */
public final class ComposeLambdaBinary extends ComposableLambdaBase implements BinaryFunction {

    public final int flags;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final ComposableLambdaHolder content;

    public final int kind;

    /**
     * This constructor always sets kind 2, the slot-layout path. The other constructor takes its
     * kind from its last argument.
     */
    public ComposeLambdaBinary(BinaryFunction first, BinaryFunction second, ComposableLambdaHolder content, BinaryFunction third, BinaryFunction fourth, int flags) {
        super(2);
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.content = content;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public ComposeLambdaBinary(Object obj, Modifier2 modifier2, AnimSpec spec, Object obj2, ComposableLambdaHolder composableLambdaHolder, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = modifier2;
        this.third = spec;
        this.fourth = obj2;
        this.content = composableLambdaHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Bit 0 of the stored flags is set on every call before they are passed on. The
                // other bits pass through unchanged.
                CrossfadeComposables.crossfade((Boolean) this.first, (Modifier2) this.second, (AnimSpec) this.third, (String) this.fourth, this.content, composer, JSTypedArray.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                CrossfadeComposables.crossfadeTransition((AnimTransition) this.first, (Modifier2) this.second, (AnimSpec) this.third, (UnaryFunction) this.fourth, this.content, composer2, JSTypedArray.updateChangedFlags(i2 | 1));
                return unit;
            default:
                UiComposer composer3 = (UiComposer) obj;
                // All four stored objects must be BinaryFunction here, or the cast throws
                // ClassCastException.
                SlotLayouts.slotLayout((BinaryFunction) this.first, (BinaryFunction) this.second, this.content, (BinaryFunction) this.third, (BinaryFunction) this.fourth, composer3, JSTypedArray.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
