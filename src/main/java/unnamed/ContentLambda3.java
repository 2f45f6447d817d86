/*
 * Composable lambda that takes a Composer and a changed-bits Number, with its behaviour chosen by
 * classId. It either renders a box for a Modifier, or renders one item of a list or grid whose
 * global index is held in flags. The list and grid cases find the interval containing that index
 * and call that interval's item content with the index local to it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda3 extends Lambda implements Function2 {

    public final int classId;
    public final Object content;
    public final int flags;

    public ContentLambda3(int flags, int classId, Object content) {
        super(2);
        this.classId = classId;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object content = this.content;
        switch (id) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here flags is the changed mask: it is passed with its lowest bit set, through
                // ComposeUtils2.changedFlags, to BoxKit.a. The incoming changed argument is read
                // but not used.
                BoxKit.a((Modifier) content, composer, ComposeUtils2.changedFlags(flags | 1));
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                // A value of 2 in the low two changed bits means no argument changed. If the
                // composer is also skipping, the whole group is skipped and the item is not
                // recomposed.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The local index is flags minus the interval's start. For an interval starting at
                // 10 and flags 13, the item content receives index 3.
                IntervalEntry entry = ((ListItemProvider) content).intervalContent.listIntervals.intervalAt(flags);
                ((ListInterval) entry.value).itemContent.invoke(TextItemScope.INSTANCE, Integer.valueOf(flags - entry.startIndex), composer2, 6);
                return unit;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer3;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                GridItemProvider provider = (GridItemProvider) content;
                IntervalEntry entry2 = provider.intervalContent.gridIntervals.intervalAt(flags);
                ((GridInterval) entry2.value).itemContent.invoke(provider.itemScope, flags - entry2.startIndex, composer3, 0);
                return unit;
            }
        }
    }
}
