/*
 * Abstract random-access item list whose subclasses must accept a progress value as a double.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractProgressList extends BaseItemList implements RandomAccess, ItemList {
    public abstract void setProgress(double progress);
}
