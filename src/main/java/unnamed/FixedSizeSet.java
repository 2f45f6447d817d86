/*
 * An abstract set whose size() returns getSize(), so a subclass supplies the count, and the
 * elements through AbstractSet's iterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, KMappedMarker {
   public FixedSizeSet() {
   }

   public final int size() {
      return this.getSize();
   }

   public abstract int getSize();

   /**
    * The int argument is ignored, so this behaves like the no-argument constructor.
    */
   public FixedSizeSet(int i) {
   }
}
