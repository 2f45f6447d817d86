package unnamed;

import java.util.List;

/** The shared empty list (kotlin's EmptyList). */
public final class EmptyItems {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
