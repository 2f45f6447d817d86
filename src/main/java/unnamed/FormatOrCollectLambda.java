/*
 * One-argument lambda with two behaviours chosen by variant. Variant 0 turns any value into its
 * String form. Any other variant puts a Reusable into mode 4, hands every value to the collector
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FormatOrCollectLambda extends Lambda implements Function1 {

    public final int variant;

    public final ItemCollector collector;

    public FormatOrCollectLambda(ItemCollector collector, int variant) {
        super(1);
        this.variant = variant;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ItemCollector collector = this.collector;
        switch (variant) {
            case 0:
                // Self-references are printed as "(this)"
                return obj == collector ? "(this)" : String.valueOf(obj);
            default:
                // Only Reusable values get setMode(4); all other values are collected unchanged.
                if (obj instanceof Reusable) {
                    ((Reusable) obj).setMode(4);
                }
                collector.collect(obj);
                return Unit.INSTANCE;
        }
    }
}
