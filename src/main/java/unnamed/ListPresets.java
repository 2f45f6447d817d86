package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The presets that ListSlotHandler kind 1 lists, one item each. Only kind 0 of ListSlotHandler is
 * created, and the first commit names no preset, so the list is empty.
 */
public final class ListPresets {
    public static final List entries = Collections.emptyList();

    private ListPresets() {
    }
}
