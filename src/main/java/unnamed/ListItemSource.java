/*
 * A cursor over an ItemList. The base class is given the list's size and the start index, and each
 * element is read from the list by index.
 */
package unnamed;

public final class ListItemSource extends IndexedCursor {
    public final ItemList items;

    public ListItemSource(int index, ItemList items) {
        super(items.size(), index);
        this.items = items;
    }

    @Override
    public final Object elementAt(int index) {
        return items.get(index);
    }
}
