package unnamed;

import java.util.List;

/** Rejected lists: the message names the list after its prefix. */
public final class ListErrors {
    private ListErrors() {
    }

    public static void illegalArgument(List list, String prefix) {
        throw new IllegalArgumentException(prefix + list);
    }
}
