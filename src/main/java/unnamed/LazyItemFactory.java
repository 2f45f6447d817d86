/*
 * Builds one placeable item of a lazy layout for a requested index. It takes the item's key and
 * content type from the item provider, composes the item's content under the given constraints,
 * and packages the result with the paddings, cross-axis spacing, layout direction and placement
 * animator held here.
 */
package unnamed;

import java.util.List;

public final class LazyItemFactory implements LazyItemSource {
    public final LazyScope scope;
    public final LazyParams params;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long crossAxisSpacing;
    public final ItemProvider itemProvider;
    public final LazyScope subcomposer;
    public final int pageCount;

    public LazyItemFactory(ItemProvider itemProvider, LazyScope scope, int pageCount, LazyParams params, int beforeContentPadding, int afterContentPadding, long crossAxisSpacing) {
        this.scope = scope;
        this.params = params;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.crossAxisSpacing = crossAxisSpacing;
        this.itemProvider = itemProvider;
        // The subcomposer is the same object as scope; both names refer to one LazyScope instance.
        this.subcomposer = scope;
        this.pageCount = pageCount;
    }

    /**
     * The main-axis size comes from the fixed width when contentConstraints has one, and otherwise
     * from the fixed height. Constraints that fix neither are passed to Failures.throwArgument
     * instead of producing an item.
     */
    public final LazyPlaceableItem createItem(int index, int pageIndex, int offset, int columnIndex, long contentConstraints) {
        ItemProvider itemProvider = this.itemProvider;
        Object keyAt = itemProvider.keyAt(index);
        Object typeAt = itemProvider.contentSource.typeAt(index);
        // Composition runs before the size check, so the content is composed even when the
        // constraints are then rejected.
        List composedContent = this.subcomposer.compose(index, contentConstraints);
        int maxMainAxisDimension;
        if (RangeBits.hasFixedWidth(contentConstraints)) {
            maxMainAxisDimension = RangeBits.fixedWidth(contentConstraints);
        } else {
            if (!RangeBits.hasFixedHeight(contentConstraints)) {
                Failures.throwArgument("does not have fixed height");
                return null;
            }
            maxMainAxisDimension = RangeBits.fixedHeight(contentConstraints);
        }
        return new LazyPlaceableItem(index, keyAt, maxMainAxisDimension, columnIndex, this.scope.layoutScope.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, composedContent, this.crossAxisSpacing, typeAt, this.params.placementAnimator, contentConstraints, pageIndex, offset);
    }
}
