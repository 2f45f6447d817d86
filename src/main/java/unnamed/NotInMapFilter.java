/*
 * A Kotlin one-argument predicate over BundleKey values that reports whether a key's id is absent
 * from a DatabaseWriter's entries map. The kind value fixed at construction picks a switch branch,
 * and both branches make the same check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true when the key's id is not yet present in the writer's entries.
 */
public final class NotInMapFilter extends Lambda implements Function1 {
    public final int kind;
    public final DatabaseWriter adapter;

    public NotInMapFilter(DatabaseWriter databaseWriter, int i) {
        super(1);
        this.kind = i;
        this.adapter = databaseWriter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DatabaseWriter databaseWriter = this.adapter;
        switch (i) {
            case 0:
                BundleKey bundleKey = (BundleKey) obj;
                // A null argument throws NullPointerException here, before the map is read.
                bundleKey.getClass();
                // The answer is boxed as a Boolean because Function1.invoke returns Object.
                return Boolean.valueOf(!databaseWriter.entries.containsKey(bundleKey.id));
            default:
                BundleKey bundleKey2 = (BundleKey) obj;
                bundleKey2.getClass();
                return Boolean.valueOf(!databaseWriter.entries.containsKey(bundleKey2.id));
        }
    }
}
