package unnamed;

import java.util.List;

/** The shared empty list (kotlin's EmptyList). */
public final class Defaults3 {
    public static final List<Object> EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private Defaults3() {
    }
}
