/*
 * List that also accepts change listeners, can be copied, reads items with getItem and converts to
 * a plain List.
 */
package unnamed;

import java.util.List;

public interface ObservableList
extends List {
    public void addListener(ChangeListener listener);

    public ObservableList copy();

    public Object getItem(int index);

    public List toList();
}
