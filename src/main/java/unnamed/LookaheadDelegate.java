/*
 * Holds the lookahead-pass position, measure result and alignment lines for one layout node, and
 * reaches neighbouring delegates through the node's wrapped and wrappedBy fields. Placement flows
 * from placeAt to setPosition to placeChildren. setPosition notifies the owner's lookahead pass
 * delegate and invalidates placement only when the position actually changes, and it registers a
 * place action unless placement is already pending. Density, font scale, layout direction and
 * parent data are read from the node or its owner. updateMeasureResult must store a result before
 * getMeasureResult is used.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends DelegateBase implements OffsetMapping {
    public final LayoutNode layoutNode;
    public final LookaheadScopeImpl lookaheadScope;
    public final LinkedHashMap pendingLines;
    public MeasureResult measureResult;
    /**
     * Alignment lines copied from the last result. The map is created lazily on the first change
     * and then cleared and refilled on later changes.
     */
    public LinkedHashMap alignmentLines;
    /**
     * Position as a single long, 0 until the first placement.
     */
    public long position;

    public LookaheadDelegate(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.position = 0L;
        this.lookaheadScope = new LookaheadScopeImpl(this);
        this.pendingLines = new LinkedHashMap();
    }

    @Override
    public final DelegateBase getChildDelegate() {
        // The child delegate comes from the wrapped node; a node that wraps nothing yields null.
        LayoutNode layoutNode = this.layoutNode.wrapped;
        if (layoutNode != null) {
            return layoutNode.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final DelegateBase getParentDelegate() {
        LayoutNode layoutNode = this.layoutNode.wrappedBy;
        if (layoutNode != null) {
            return layoutNode.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeAtCurrent() {
        // Re-places at the stored position with no layer block, which reruns setPosition's
        // registration and the placement of children.
        placeAt(this.position, 0.0f, null);
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long j) {
        // An unchanged position neither notifies the pass delegate nor invalidates placement.
        if (!PositionMath.isSame(this.position, j)) {
            this.position = j;
            LayoutNode layoutNode = this.layoutNode;
            OwnerImpl ownerImpl = layoutNode.owner.layoutDelegate.lookaheadPassDelegate;
            if (ownerImpl != null) {
                ownerImpl.notifyPositionChanged();
            }
            DelegateBase.invalidatePlacement(layoutNode);
        }
        // While placement is still needed, nothing is registered; otherwise the current measure
        // result is wrapped in a PlaceAction.
        if (this.needsPlacement) {
            return;
        }
        MeasureResult measureResult = getMeasureResult();
        registerPlacement(new PlaceAction(measureResult, this));
    }

    // Sums the positions of the delegates up to the given ancestor.
    public final long offsetFromAncestor(LookaheadDelegate lookaheadDelegate, boolean z) {
        LookaheadDelegate lookaheadDelegate2 = this;
        long j = 0;
        // The given ancestor must be reachable through wrappedBy, because the loop stops only when
        // it meets it. Passing this delegate itself returns 0.
        while (!lookaheadDelegate2.equals(lookaheadDelegate)) {
            // When z is true, delegates flagged skipsOffset add nothing. For example, with
            // delegates A (skipsOffset) and B below the ancestor, z true sums only B's position,
            // while z false sums A and B.
            if (!lookaheadDelegate2.skipsOffset || !z) {
                j = PositionMath.plus(j, lookaheadDelegate2.position);
            }
            LayoutNode parent = lookaheadDelegate2.layoutNode.wrappedBy;
            lookaheadDelegate2 = parent.getLookaheadDelegate();
        }
        return j;
    }

    @Override
    public final Owner getOwner() {
        return this.layoutNode.owner;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult != null) {
            return measureResult;
        }
        // Reached only before the first non-null updateMeasureResult; after the illegal-state
        // report the method returns null.
        Logger2.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        return null;
    }

    @Override 
    public final void placeAt(long j, float f, Function1 function1) {
        setPosition(j);
        // Children are placed here only when this delegate is not already in its placingChildren
        // phase.
        if (this.placingChildren) {
            return;
        }
        placeChildren();
    }

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutNode.owner.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getFontScale();
    }

    @Override
    public final Object getParentData() {
        return this.layoutNode.getParentData();
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final boolean isLookahead() {
        return true;
    }

    @Override
    public final LookaheadScope getLookaheadScope() {
        return this.lookaheadScope;
    }

    // Stores the new result, updates the measured size and copies changed alignment lines.
    public static final void updateMeasureResult(LookaheadDelegate lookaheadDelegate, MeasureResult measureResult) {
        LinkedHashMap linkedHashMap;
        Unit unit;
        if (measureResult != null) {
            lookaheadDelegate.setMeasuredSize(PkMatchmaker.intSize(measureResult.getWidth(), measureResult.getHeight()));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null result sets the measured size to 0.
        if (unit == null) {
            lookaheadDelegate.setMeasuredSize(0L);
        }
        // Alignment lines are compared only when the result object changed. The old result is
        // still in the field at this point because it is replaced last.
        if (!ObjectUtils.areEqual(lookaheadDelegate.measureResult, measureResult) && measureResult != null) {
            Map linkedHashMap2 = lookaheadDelegate.alignmentLines;
            // The notification fires only when at least one side has lines and the maps differ, so
            // an empty store meeting empty new lines triggers nothing.
            if (((linkedHashMap2 != null && !linkedHashMap2.isEmpty()) || !measureResult.getAlignmentLines().isEmpty()) && !ObjectUtils.areEqual(measureResult.getAlignmentLines(), lookaheadDelegate.alignmentLines)) {
                OwnerImpl ownerImpl = lookaheadDelegate.layoutNode.owner.layoutDelegate.lookaheadPassDelegate;
                ownerImpl.alignmentLines.onAlignmentsChanged();
                LinkedHashMap linkedHashMap3 = lookaheadDelegate.alignmentLines;
                if (linkedHashMap3 == null) {
                    linkedHashMap = new LinkedHashMap();
                    lookaheadDelegate.alignmentLines = linkedHashMap;
                } else {
                    linkedHashMap = linkedHashMap3;
                }
                // Clearing and then calling putAll keeps the same map instance while dropping keys
                // that are absent from the new result.
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.getAlignmentLines());
            }
        }
        lookaheadDelegate.measureResult = measureResult;
    }
}
