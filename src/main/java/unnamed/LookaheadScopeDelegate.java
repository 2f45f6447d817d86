/*
 * Presents a lookahead layout state as both a Density and a LookaheadScope. Unit conversions and
 * layout calls forward to the state's measure scope, except toDp and toPx, which compute from its
 * density directly. subcompose returns the children of a node already keyed by the slot; otherwise
 * it records the slot at the current post-lookahead position and composes it if it has no active
 * lookahead child.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LookaheadScopeDelegate implements Density, LookaheadScope {
  public final LookaheadLayoutState state;
  public final LayoutMeasureScope measureScope;

  public LookaheadScopeDelegate(LookaheadLayoutState state) {
    this.state = state;
    this.measureScope = state.measureScope;
  }

  @Override public final float toSp(long remainder) {
    return measureScope.toSp(remainder);
  }

  @Override public final long toSpFromDp(float density) {
    return measureScope.toSpFromDp(density);
  }

  @Override public final MeasureResult layout(int width, int height, Map alignmentLines,
      SingleArgFunction placementBlock) {
    return measureScope.layout(width, height, alignmentLines, placementBlock);
  }

  @Override public final float getDensity() {
    return measureScope.density;
  }

  @Override public final float getFontScale() {
    return measureScope.fontScale;
  }

  /**
   * Divides by density: 10 px at density 2 gives 5 dp.
   */
  @Override public final float toDp(float i) {
    return i / measureScope.getDensity();
  }

  @Override public final long toDpSize(float current) {
    return measureScope.toDpSize(current);
  }

  @Override public final LayoutDirection getLayoutDirection() {
    return measureScope.layoutDirection;
  }

  @Override public final long toDpSizeFromSp(long renderTextOffset) {
    return measureScope.toDpSizeFromSp(renderTextOffset);
  }

  /**
   * Multiplies by density: 5 dp at density 2 gives 10 px.
   */
  @Override public final float toPx(float i) {
    return measureScope.getDensity() * i;
  }

  @Override public final int roundToPx(float unroundedFontSize) {
    return measureScope.roundToPx(unroundedFontSize);
  }

  @Override public final int roundToPxFromSp(long floatSize) {
    return measureScope.roundToPxFromSp(floatSize);
  }

  @Override public final long toPxSize(long floatSize) {
    return measureScope.toPxSize(floatSize);
  }

  @Override public final float toDpFromSp(long fontSize) {
    return measureScope.toDpFromSp(fontSize);
  }

  @Override public final float toDpFromPx(int size) {
    return measureScope.toDpFromPx(size);
  }

  @Override public final List subcompose(Object slotId,
      Function2 content) {
    // A node already keyed by this slot returns its children at once and skips the post-lookahead
    // bookkeeping below.
    LayoutNode existing = (LayoutNode) state.nodesByKey.get(slotId);
    List children = existing != null ? existing.getChildren() : null;
    if(children != null) {
      return children;
    } else {
      HashMap activeLookaheadChildren = state.activeLookaheadChildren;
      SlotIdList postLookaheadComposedSlotIds = state.postLookaheadComposedSlotIds;
      int size = postLookaheadComposedSlotIds.size;
      int index = state.currentPostLookaheadIndex;
      // The index may equal size, meaning append, but must not exceed it; if it does, an error is
      // logged and null returned.
      if(size < index) {
        Logger2.error("Error: currentPostLookaheadIndex cannot be greater than the size of thepostLookaheadComposedSlotIds list.");
        return null;
      } else {
        // Slot ids are recorded in call order, appending at the end and otherwise overwriting in
        // place; with size 3 and index 1, entry 1 is replaced and the index becomes 2.
        if (size == index) {
          postLookaheadComposedSlotIds.add(slotId);
        } else {
          postLookaheadComposedSlotIds.content[index] = slotId;
        }

        state.currentPostLookaheadIndex++;
        // Only slots with no active lookahead child are composed here, stored by slot in
        // postLookaheadComposedChildren.
        if (!activeLookaheadChildren.containsKey(slotId)) {
          ((Map)state.postLookaheadComposedChildren).put(slotId, state.compose(slotId, content));
          LayoutNode root = state.rootNode;
          // Layout state 3 requests a remeasure of the root; any other state invalidates the root.
          if (root.layoutDelegate.layoutState == 3) {
            root.requestRemeasure(true);
          } else {
            LayoutNode.invalidate$default(root, true, 6);
          }
        }

        // A slot composed just above has no active child, so that call returns the empty default.
        LayoutNode node = (LayoutNode)activeLookaheadChildren.get(slotId);
        if (node != null) {
          List childList = node.layoutDelegate.measurePassDelegate.childDelegates();
          ChildList delegates = (ChildList)childList;
          int count = delegates.backing.size;

          // Mark every child's lookahead pass as needing work again.
          for(int i = 0; i < count; ++i) {
            ((ChildDelegate) delegates.get(i)).lookahead.dirty = true;
          }

          return childList;
        } else {
          return Defaults3.EMPTY;
        }
      }
    }
  }

  @Override public final boolean isLookaheadLayout() {
    return this.measureScope.isLookaheadLayout();
  }

  @Override public final MeasureResult layoutInternal(int width, int height, Map alignmentLines,
      SingleArgFunction placementBlock) {
    return this.measureScope.layout(width, height, alignmentLines, placementBlock);
  }
}
