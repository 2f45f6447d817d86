/*
 * List-valued multimap backed by a hash map sized for 12 keys, where each key gets an ArrayList
 * with initial capacity 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListMultimapImpl extends ListMultimapBase {
  public final transient int expectedValuesPerKey;

  public ListMultimapImpl() {
    super(Maps.newHashMapWithExpectedSize(12));
    ScreenRenderer.checkNonnegative(3, "expectedValuesPerKey");
    this.expectedValuesPerKey = 3;
  }

  @Override public final Collection createCollection() {
    return new ArrayList<>(this.expectedValuesPerKey);
  }
}
