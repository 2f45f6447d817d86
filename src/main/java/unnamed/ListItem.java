package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A prefetch task over a RecyclerView, as SortComparator kind 20 orders them: tasks with a view
 * first, then pinned (immediate) ones, then larger index (velocity), then smaller offset (distance).
 */
public final class ListItem {
    public final RecyclerView recyclerView;
    public final boolean pinned;
    public final int index;
    public final int offset;

    public ListItem(RecyclerView recyclerView, boolean pinned, int index, int offset) {
        this.recyclerView = recyclerView;
        this.pinned = pinned;
        this.index = index;
        this.offset = offset;
    }
}
