package unnamed;

import java.util.AbstractList;

/** Base of the item lists: a list read by index. */
public abstract class BaseItemList extends AbstractList {
}
