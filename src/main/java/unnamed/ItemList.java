package unnamed;

import java.util.List;

/** A list of items read by index. */
public interface ItemList extends List {
}
