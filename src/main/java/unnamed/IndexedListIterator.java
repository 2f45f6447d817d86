/*
 * Bidirectional cursor over a List that reads and writes straight through to it. The index is the
 * gap between the previous and the next element, so it runs from 0 to size. Moves adjust the index
 * first and then touch the list.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator, KMappedMarker {
   public int index;
   public final List list;

   /**
    * The starting index is not checked, so a value outside 0..size only fails on the first list
    * access.
    */
   public IndexedListIterator(List list, int index) {
      this.list = list;
      this.index = index;
   }

   /**
    * Inserting at the cursor and then stepping past the new element keeps next() on the element
    * that followed the gap. For example, [a, c] at index 1 with add(b) gives [a, b, c] at index 2.
    */
   public final void add(Object element) {
      this.list.add(this.index, element);
      ++this.index;
   }

   public final boolean hasNext() {
      boolean result;
      if (this.index < this.list.size()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPrevious() {
      boolean result;
      if (this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Bounds are not checked here, so callers test hasNext first. For example, [a, b, c] at index 1
    * returns b and leaves the index at 2.
    */
   public final Object next() {
      int current = this.index;
      this.index = current + 1;
      return this.list.get(current);
   }

   public final int nextIndex() {
      return this.index;
   }

   public final Object previous() {
      int current = this.index - 1;
      this.index = current;
      return this.list.get(current);
   }

   public final int previousIndex() {
      return this.index - 1;
   }

   /**
    * Deletes the element before the gap and moves the gap back one, so nextIndex still points at
    * the same following element.
    */
   public final void remove() {
      int current = this.index - 1;
      this.index = current;
      this.list.remove(current);
   }

   /**
    * Writes at the slot just before the cursor, the element that next() last returned.
    */
   public final void set(Object element) {
      this.list.set(this.index - 1, element);
   }
}
