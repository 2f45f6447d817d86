/*
 * Wraps a Map of tags as a value, with equals, hashCode and toString all based on that map. EMPTY
 * wraps EmptyMap.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class Tags {
   public static final Tags EMPTY = new Tags(EmptyMap.INSTANCE);
   public final Map tags;

   public Tags(Map tags) {
      this.tags = tags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof Tags) {
         Map otherTags = ((Tags) other).tags;
         if (ObjectUtils.areEqual(this.tags, otherTags)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash depends only on the map, matching equals; a null map throws NullPointerException
      // here.
      return this.tags.hashCode();
   }

   @Override
   public final String toString() {
      return "Tags(tags=" + this.tags + ")";
   }
}
