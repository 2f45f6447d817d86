/*
 * Wraps one AvlTreeMap and bases equality and hash code on it alone, so two holders with equal
 * maps compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

public final class AvlTreeMapHolder extends ProtoMessageBase3 {

      public final AvlTreeMap map = new AvlTreeMap();

      @Override
      public boolean equals(Object other) {
            boolean equal;
            if (other == this || other instanceof AvlTreeMapHolder && ((AvlTreeMapHolder) other).map.equals(this.map)) {
                  equal = true;
            } else {
                  equal = false;
            }

            return equal;
      }

      @Override
      public int hashCode() {
            return this.map.hashCode();
      }
}
