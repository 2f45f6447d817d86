/*
 * Lays out a row of equal-width tabs with data for each tab's indicator, using two behaviours
 * chosen by $r8$classId. The composable branch remembers a measuring instance (id 0), keyed on the
 * tab content, the selection callback and the indicator content, and passes it to
 * subcomposeLayout. The measuring branch subcomposes the tabs, sizes them, computes indicator
 * offsets and widths, and hands everything to TabsLayoutBlock for placement.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

public final class TabsMeasureLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final ComposableLambdaImpl $indicatorContent;
    public final Function2 $onTabSelected;
    public final ComposableLambdaImpl $tabsContent;

    public TabsMeasureLambda(ComposableLambdaImpl composableLambdaHolder, Function2 function2, ComposableLambdaImpl composableLambdaHolder2, int i) {
        super(2);
        this.$r8$classId = i;
        this.$tabsContent = composableLambdaHolder;
        this.$onTabSelected = function2;
        this.$indicatorContent = composableLambdaHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List listJ2;
        int i2 = 0;
        switch (this.$r8$classId) {
            case 0:
                // Each tab gets an equal share of the width; the row is as tall as the tallest tab.
                MeasureScope SubcomposeLayout = (MeasureScope) obj;
                ConstraintsValue constraintsValue = (ConstraintsValue) obj2;
                long j = constraintsValue.value;
                int i3 = ConstraintsValue.maxWidth(j);
                listJ2 = SubcomposeLayout.subcompose(SlotId.Tabs, this.$tabsContent);
                MutableIntRef mutableIntRef = new MutableIntRef();
                Integer numValueOf = 0;
                if (!listJ2.isEmpty()) {
                    // Integer division drops the remainder: 1080 px over 4 tabs gives 270 each,
                    // and 1000 over 3 gives 333 with 1 px unused. With no tabs the width stays 0.
                    mutableIntRef.value = i3 / listJ2.size();
                }
                int size = listJ2.size();
                for (int i4 = 0; i4 < size; i4++) {
                    // The height starts at 0 and takes the largest maxHeight at the shared width,
                    // so an empty tab list gives a row of height 0.
                    numValueOf = Integer.valueOf(Math.max(((OffsetMapping) listJ2.get(i4)).maxHeight(mutableIntRef.value), numValueOf.intValue()));
                }
                Integer numValueOf2 = numValueOf;
                ArrayList arrayList = new ArrayList(listJ2.size());
                int size2 = listJ2.size();
                for (int i5 = 0; i5 < size2; i5++) {
                    // Width and height are both fixed to the shared values, so every tab is
                    // measured to the same size.
                    arrayList.add(((OffsetMapping) listJ2.get(i5)).measure(ConstraintsValue.of(mutableIntRef.value, mutableIntRef.value, numValueOf2.intValue(), numValueOf2.intValue())));
                }
                ArrayList arrayList2 = new ArrayList(listJ2.size());
                while (i2 < listJ2.size()) {
                    // The indicator width is the tab's minWidth, capped at the tab width,
                    // converted to dp, minus the padding on both sides.
                    float contentWidth = SubcomposeLayout.toDp(Math.min(((OffsetMapping) listJ2.get(i2)).minWidth(numValueOf2.intValue()), mutableIntRef.value)) - TextStyleDefaults.padding * 2.0f;
                    DpValue indicatorWidth = new DpValue(contentWidth);
                    DpValue minIndicatorWidth = new DpValue(24.0f);
                    // Raised to at least 24 dp. For example, with 50 dp of content and 16 dp of
                    // padding per side, 50 - 32 = 18 becomes 24.
                    if (indicatorWidth.compareTo(minIndicatorWidth) < 0) {
                        indicatorWidth = minIndicatorWidth;
                    }
                    // The indicator's offset is the tab width times the index, so with 90 dp tabs
                    // the tab at index 2 starts at 180 dp.
                    arrayList2.add(new TabIndicatorData(SubcomposeLayout.toDp(mutableIntRef.value) * i2, SubcomposeLayout.toDp(mutableIntRef.value), indicatorWidth.value));
                    i2++;
                }
                // The row takes the full maximum width and the tallest tab's height, with no
                // alignment lines.
                return SubcomposeLayout.layout(i3, numValueOf2.intValue(), EmptyMap.INSTANCE, new TabsLayoutBlock(arrayList, SubcomposeLayout, this.$onTabSelected, mutableIntRef, j, numValueOf2.intValue(), this.$indicatorContent, arrayList2, i3));
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    Modifier bhF = androidx.compose.foundation.layout.d.f(Dp.INSTANCE, 1.0f);
                    Composer um = (Composer) composer2;
                    // The non-short-circuit | calls changed for all three values, so each one is
                    // checked on every pass.
                    boolean zF = um.changed(this.$tabsContent) | um.changed(this.$onTabSelected) | um.changed(this.$indicatorContent);
                    Object objK = um.rememberedValue();
                    if (zF || objK == Composer.Companion.getEmpty()) {
                        objK = new TabsMeasureLambda(this.$tabsContent, this.$onTabSelected, this.$indicatorContent, 0);
                        um.updateRememberedValue(objK);
                    }
                    OffsetFactory.subcomposeLayout(bhF, (Function2) objK, um, 6, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
