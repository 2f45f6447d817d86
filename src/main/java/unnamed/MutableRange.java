/*
 * Collects one annotation range for a Compose AnnotatedString: a value, a start, an end and a tag.
 * An end of Integer.MIN_VALUE means the end is not yet known. toRange turns it into an
 * AnnotatedString.Range once an end is available. Equality and hashing cover all four fields.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class MutableRange {
   public final Object value;
   public final int start;
   public final int end;
   public final String tag;

   public MutableRange(int start, int end, Object value, String tag) {
      this.value = value;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   /**
    * Untagged ranges get the empty string as their tag.
    */
   public MutableRange(int start, int end, Object value) {
      this(start, end, value, "");
   }

   /**
    * The range's own end wins over the argument. For example, end 5 with toRange(10) ends at 5,
    * while an unset end with toRange(10) ends at 10. If both are MIN_VALUE, the problem is logged
    * and null is returned.
    */
   public final AnnotatedString.Range toRange(int defaultEnd) {
      int end = this.end;
      if (end != Integer.MIN_VALUE) {
         defaultEnd = end;
      }

      if (defaultEnd == Integer.MIN_VALUE) {
         ErrorLogger.log("Item.end should be set first");
         return null;
      } else {
         return new AnnotatedString.Range(this.value, this.start, defaultEnd, this.tag);
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutableRange)) {
         return false;
      } else {
         MutableRange range = (MutableRange)other;
         // Values are compared with a null-tolerant equality, so two ranges with null values can
         // be equal.
         if (!ObjectUtils.areEqual(this.value, range.value)) {
            return false;
         } else if (this.start != range.start) {
            return false;
         } else if (this.end != range.end) {
            return false;
         } else if (!ObjectUtils.areEqual(this.tag, range.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A null value contributes 0. Start and end are folded in with multiplier 31 in field order,
    * and the tag hash is added last. The tag is dereferenced directly, so it must be non-null
    * here.
    */
   public final int hashCode() {
      Object value = this.value;
      int hash = 0;
      if (value != null) {
         hash = value.hashCode();
      }

      hash = HashCodes.mixInt(this.start, hash * 31, 31);
      hash = HashCodes.mixInt(this.end, hash, 31);
      return this.tag.hashCode() + hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("MutableRange(item=");
      builder.append(this.value);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", tag=");
      return ErrorLogger2.appendAndClose(builder, this.tag, ')');
   }
}
