/*
 * Pointer callbacks go to a delegate node built in the constructor with a SuspendTask bound to
 * this node. measure converts fixed insets to pixels, changes the child constraints by them, and
 * reports the child size minus the same insets. Focus events keep expanded in step with the focus
 * state.
 */
package unnamed;

/**
 * Node that measures its child with constraints enlarged by fixed insets, reports a size
 * reduced by the same insets, forwards pointer input to a delegate and tracks focus.
 */
public final class PaddingNode extends NodeBase
    implements MeasuringNode, PointerEventNode, FocusAwareNode {

    public boolean expanded;
    public final h55 node;
    public Thunk state;

    public PaddingNode(Thunk state) {
        this.state = state;
        SuspendTask task = new SuspendTask(this, null, 19);
        PointerSnapshot emptyEvent = PointerDefaults.EMPTY;
        h55 pointerNode = new h55(null, null, null, task);
        // Registered as a delegate of this node; the same instance is kept in node and receives
        // the forwarded pointer callbacks.
        delegate(pointerNode);
        node = pointerNode;
    }

    @Override public final void onCancelPointerInput() {
        node.onCancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerSnapshot event, b34 pass, long e) {
        node.onPointerEvent(event, pass, e);
    }

    @Override public final MeasureOutcome measure_3p2s80s(final MeasureContext MeasureScope, MeasurableChild Measurable, long Constraints) {
        // The insets are 40 vertical and 10 horizontal, each converted with roundToPx at the
        // current density.
        int paddingVertical = MeasureScope.roundToPx(40.0F);
        int paddingHorizontal = MeasureScope.roundToPx(10.0F);
        // Each axis changes by twice its inset, once for each side.
        long childConstraints = CloseableUtil.offset(paddingHorizontal * 2, paddingVertical * 2, Constraints);
        final SizedLayout placeable = Measurable.measure(childConstraints);
        int w = placeable.width;
        int h = placeable.height;
        // Both sides come off the reported size; for example, a 300x200 child with insets of 20
        // and 80 px reports 260x40.
        int width = w - paddingHorizontal * 2;
        int height = h - paddingVertical * 2;
        // The placement block gets both insets and the placeable, with kind 3.
        return MeasureScope.layout(width, height, ad1.b, new SharedHolder(paddingHorizontal, paddingVertical, 3, placeable));
    }

    @Override public final void onFocusEvent(FocusStateInfo event) {
        expanded = event.isFocused();
    }
}
