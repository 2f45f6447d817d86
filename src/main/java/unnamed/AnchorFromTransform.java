/*
 * Edit step that moves groups from a source table into a slot table writer. It reads an anchor and
 * the source table from its operation arguments and turns the anchor into an index in that table.
 * It then moves the groups at that index inside one writer edit.
 */
package unnamed;

/**
 * Moves the groups of the "from" table into the writer at the position the "anchor" resolves to.
 */
public final class AnchorFromTransform extends DrawStepBase {
  public AnchorFromTransform(int anchor, int from, int transformPivotTarget) {
    super(anchor, from, transformPivotTarget);
  }

  @Override
  public final void apply(OperationArgs mc, TypedArrayWrapper valueAt, SlotTableWriter widgetValue,
             RememberRecorder start) {
    GroupTable from = (GroupTable) mc.getArg(1);
    GroupAnchor anchor = (GroupAnchor) mc.getArg(0);

    widgetValue.beginEdit();
    widgetValue.moveFrom(from, from.indexOf(anchor));
    widgetValue.endEdit();
  }

  public static final AnchorFromTransform DEFAULT = new AnchorFromTransform(0, 2, 1);

  @Override
  public final String getParameterName(int position) {
    // Positions 0 and 1 get readable names; any other position falls back to the base class.
    if (position == 0) {
      return "anchor";
    }
    if (position == 1) {
      return "from";
    }
    return super.getParameterName(position);
  }
}
