package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** Kind 9: a lazy list's content type for an index, the entry at that index. */
public final class IndexedListLambda implements Function1 {
    public final List entries;
    public final int kind;

    public IndexedListLambda(List entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.kind == 9) {
            return this.entries.get((Integer) index);
        }
        throw new UnsupportedOperationException("IndexedListLambda kind " + this.kind);
    }
}
