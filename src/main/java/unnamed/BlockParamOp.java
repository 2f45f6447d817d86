/*
 * Draw step that takes a value and a two-argument callback from the parameter stack and calls the
 * callback with the applier's scope and that value.
 */
package unnamed;

public final class BlockParamOp extends DrawStepBase {
    public static final BlockParamOp DEFAULT = new BlockParamOp(0, 2, 1);

    public BlockParamOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void invokeBlock(ParamStack stack, TypedArrayWrapper applier, ExecutionContext context, Flags flags) {
        // Slot 0 holds the value and slot 1 the callback, the same slots getParamName names.
        Object obj = stack.get(0);
        ((PairCallback) stack.get(1)).invoke(applier.getScope(), obj);
    }

    @Override
    public final String getParamName(int i) {
        if (i == 0) {
            return "value";
        }
        // Indices other than 0 and 1 fall back to the base naming.
        return i == 1 ? "block" : super.getParamName(i);
    }
}
