package unnamed;

public final class ContentLambda3 extends ComposableLambdaBase implements SuspendFunction22 {

    public final int classId;
    public final Object content;
    public final int flags;

    /**
     * flags means something different per classId: for case 0 it is the changed flags passed on
     * with bit 0 set, and for the other cases it is the absolute item index.
     */
    public ContentLambda3(int flags, int classId, Object content) {
        super(2);
        this.classId = classId;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        bh5 unit = bh5.a;
        int flags = this.flags;
        Object content = this.content;
        switch (id) {
            case 0: {
                nm0 composer = (nm0) composerArg;
                ((Number) changedArg).intValue();
                s10.a((Modifier2) content, composer, ComposeUtils2.changedFlags(flags | 1));
                return unit;
            }
            case 1: {
                nm0 composer2 = (nm0) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    um0 composerImpl = (um0) composer2;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        return unit;
                    }
                }
                // Converts the absolute index into one local to its interval. For example, item 12
                // in an interval starting at 10 is passed as 2.
                IntervalEntry entry = ((ListItemProvider) content).intervalContent.listIntervals.intervalAt(flags);
                ((ListInterval) entry.value).itemContent.invoke(TextItemScope.INSTANCE, Integer.valueOf(flags - entry.startIndex), composer2, 6);
                return unit;
            }
            default: {
                nm0 composer3 = (nm0) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    um0 composerImpl = (um0) composer3;
                    if (composerImpl.B()) {
                        composerImpl.O();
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
