/*
 * Holds an immutable node of a vector image tree: a named group with rotation about a pivot,
 * scale, translation, clip path data and child elements. Two groups are equal when every field
 * matches, and the hash is built from the same fields in declaration order. Iteration is delegated
 * to a GroupIterator built over this group.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends Element implements Iterable, KMappedMarker {
   public final String name;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translateX;
   public final float translateY;
   /**
    * Stored as given and not copied, so later changes by the caller show up in equals and
    * hashCode.
    */
   public final List clipPathData;
   /**
    * Held by reference like clipPathData. The constructor takes an ArrayList, but the field is
    * exposed only as a List.
    */
   public final List children;

   public VectorGroup(
      String name,
      float rotation,
      float pivotX,
      float pivotY,
      float scaleX,
      float scaleY,
      float translateX,
      float translateY,
      List clipPathData,
      ArrayList children
   ) {
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translateX = translateX;
      this.translateY = translateY;
      this.clipPathData = clipPathData;
      this.children = children;
   }

   /**
    * Fields are checked in declaration order and the first mismatch returns false. Floats are
    * compared with !=, so a NaN field makes a group unequal to a separate copy of itself, while
    * 0.0f and -0.0f count as equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof VectorGroup) {
         VectorGroup group = (VectorGroup)other;
         if (!ObjectUtils.areEqual(this.name, group.name)) {
            return false;
         } else if (this.rotation != group.rotation) {
            return false;
         } else if (this.pivotX != group.pivotX) {
            return false;
         } else if (this.pivotY != group.pivotY) {
            return false;
         } else if (this.scaleX != group.scaleX) {
            return false;
         } else if (this.scaleY != group.scaleY) {
            return false;
         } else if (this.translateX != group.translateX) {
            return false;
         } else if (this.translateY != group.translateY) {
            return false;
         } else if (!ObjectUtils.areEqual(this.clipPathData, group.clipPathData)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.children, group.children)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * The name hash seeds the chain. Each float is then folded in order from rotation to translateY
    * with multiplier 31, clipPathData is combined next, and the children's hash is added last.
    * name must be non-null, since it is dereferenced without a check.
    */
   public final int hashCode() {
      int nameHash = this.name.hashCode();
      float rotation = this.rotation;
      float pivotX = this.pivotX;
      float pivotY = this.pivotY;
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      float translateX = this.translateX;
      float translateY = this.translateY;
      return ErrorLogger2.combineHash(this.clipPathData, CrashReporter.combine(translateY, CrashReporter.combine(translateX, CrashReporter.combine(scaleY, CrashReporter.combine(scaleX, CrashReporter.combine(pivotY, CrashReporter.combine(pivotX, CrashReporter.combine(rotation, nameHash * 31, 31), 31), 31), 31), 31), 31), 31), 31)
         + this.children.hashCode();
   }

   /**
    * A fresh iterator is created on each call, so separate loops over the same group do not share
    * position.
    */
   public final Iterator iterator() {
      return new GroupIterator(this);
   }
}
