/*
 * Iterates linked pk4 nodes from a start node up to and including an end node, stepping along one
 * of two link fields chosen by direction. next returns the current node and precomputes its
 * successor, and a is called on removal so neither cursor keeps a detached node.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedEntryIterator extends rk4 implements Iterator {
   // 0 walks along the d links, any other value along the e links
   public final int d;
   // last node to visit
   public pk4 b;
   // node returned by the next call to next()
   public pk4 c;

   public LinkedEntryIterator(pk4 start, pk4 end, int direction) {
      super();
      this.d = direction;
      this.b = end;
      this.c = start;
   }

   @Override
   public final void a(pk4 removed) {
      pk4 end = this.b;
      // When the removed node is both the current and the last node, iteration is finished and
      // both cursors are cleared.
      if (end == removed && removed == this.c) {
         this.c = null;
         this.b = null;
      }

      end = this.b;
      int direction = this.d;
      pk4 node = end;
      // A removed end node is replaced by its neighbour on the opposite link, so the range shrinks
      // by one instead of running past it.
      if (end == removed) {
         switch(direction) {
         case 0:
            node = end.e;
            break;
         default:
            node = end.d;
         }

         this.b = node;
      }

      node = this.c;
      if (node == removed) {
         pk4 currentEnd = this.b;
         // A removed current node is replaced by its successor, unless it was the end node, in
         // which case iteration stops.
         if (node != currentEnd && currentEnd != null) {
            switch(direction) {
            case 0:
               node = node.d;
               break;
            default:
               node = node.e;
            }
         } else {
            node = null;
         }

         this.c = node;
      }

   }

   public final pk4 b(pk4 node) {
      switch(this.d) {
      case 0:
         return node.d;
      default:
         return node.e;
      }
   }

   @Override
   public final boolean hasNext() {
      pk4 next = this.c;
      boolean hasMore;
      if (next != null) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      pk4 current = this.c;
      pk4 end = this.b;
      pk4 following = null;
      // Reaching the end node, or having no end, leaves no successor, so hasNext turns false after
      // this call.
      if (current != end) {
         pk4 candidate;
         if (end != null) {
            candidate = this.b(current);
         } else {
            candidate = null;
         }

         following = candidate;
      }

      this.c = following;
      return current;
   }
}
