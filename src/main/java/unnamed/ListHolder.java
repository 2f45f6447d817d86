package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/** The entries of the Java enum FilterMode as a Kotlin caller's {@code FilterMode.entries} reads them. */
public final class ListHolder {
    public static final List items = EnumEntriesKt.enumEntries(FilterMode.values());

    private ListHolder() {
    }
}
