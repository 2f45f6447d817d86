/*
 * A one-argument Kotlin lambda whose six captured values mean different things for each kind. Kind
 * 0 places each measured child through ChildPlacer, using the layout direction and the captured
 * alignment. Any other kind sets semantics actions on the receiver: a dismiss action on every
 * call, then either an expand action when the sheet is partially expanded or a collapse action
 * when that anchor exists. Both branches return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.io.Serializable;
import java.util.List;

public final class LayoutAction extends Lambda implements Function1 {

    public final int kind;
    public final Object rows;
    public final Object measurables;
    public final Object density;
    public final Serializable scope;
    public final Object insets;
    public final Object state;

    public LayoutAction(Object rows, Object measurables, Object density, Serializable scope, Object insets, Object state, int kind) {
        // Arity 1 for the Kotlin Lambda base, which matches invoke's single argument.
        super(1);
        this.kind = kind;
        this.rows = rows;
        this.measurables = measurables;
        this.density = density;
        this.scope = scope;
        this.insets = insets;
        this.state = state;
    }

    @Override public final Object invoke(Object input) {
        int i = kind;
        Unit result = Unit.INSTANCE;
        Object node = state;
        Object rowsObj = insets;
        Serializable scope = this.scope;
        Object padding = density;
        Object measurables = this.measurables;
        Object rows = this.rows;
        switch (i) {
            case 0: {
                PlacementReceiver receiver = (PlacementReceiver) input;
                // In kind 0, rows is an array of measured children and measurables a list in the
                // same order. The loop pairs them by position, so the list must have at least as
                // many entries as the array.
                SizedLayout[] interaction = (SizedLayout[]) rows;
                List measurable = (List) measurables;
                LayoutDirectionSource ctx = (MeasureContext) padding;
                be4 offset = (be4) scope;
                be4 i2 = (be4) rowsObj;
                PlacementPolicy idx = (PlacementPolicy) node;
                int count = 0;
                for (SizedLayout intr : interaction) {
                    // A null array entry throws NullPointerException before anything is placed for
                    // it.
                    intr.getClass();
                    ChildPlacer.place(receiver, intr, (MeasurableChild) measurable.get(count), ctx.getLayoutDirection(), offset.b, i2.b, idx.alignment);
                    count++;
                }
                return result;
            }
            default: {
                SemanticsReceiver $this$semantics$receiver = (SemanticsReceiver) input;
                rt4 sheetState = (rt4) rows;
                String string = (String) measurables;
                String string2 = (String) padding;
                String string3 = (String) scope;
                Thunk valueChange = (Thunk) rowsObj;
                CoroutineScope scope2 = (CoroutineScope) node;
                // The dismiss action wraps the captured Thunk in an ActionThunk of kind 1 and is
                // set on every call of this branch.
                ActionThunk function0 = new ActionThunk(valueChange, 1);
                Provider2[] v = SemanticsDelegates.properties;
                $this$semantics$receiver.set(SemanticsActionKeys.dismissKey, new z2(string,
                        function0));
                AnimationController state2 = sheetState.b;
                st4 state2Value = (st4) state2.currentValue.getValue();
                st4 partiallyExpanded = st4.PartiallyExpanded;
                // When the sheet is partially expanded, only expand is added. Otherwise collapse
                // is added only if PartiallyExpanded is among the anchor positions, so a sheet
                // without that anchor gets neither action.
                if (state2Value == partiallyExpanded) {
                    SheetAction function02 = new SheetAction(sheetState, scope2, sheetState, 6);
                    $this$semantics$receiver.set(SemanticsActionKeys.expandKey, new z2(string2,
                            function02));
                } else {
                    if (state2.anchors().positions.containsKey(partiallyExpanded)) {
                        ScopedAction function03 =
                                new ScopedAction(16, sheetState, scope2);
                        $this$semantics$receiver.set(SemanticsActionKeys.collapseKey, new z2(string3,
                                function03));
                    }
                }
                return result;
            }
        }
    }
}
