/*
 * A value pair of an int id and a byte array. Equality and hash use the array's contents rather
 * than its identity. The array is stored as given, so changing its bytes later changes both equals
 * and hashCode.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class IntByteArrayPair {
   public final int keyId;
   public final byte[] keyBytes;

   /**
    * The parameter order (bytes, then id) is the reverse of the field order.
    */
   public IntByteArrayPair(byte[] keyBytes, int keyId) {
      this.keyId = keyId;
      this.keyBytes = keyBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IntByteArrayPair)) {
         return false;
      } else {
         IntByteArrayPair pair = (IntByteArrayPair)other;
         return this.keyId == pair.keyId && Arrays.equals(this.keyBytes, pair.keyBytes);
      }
   }

   @Override
   public final int hashCode() {
      int id = this.keyId;
      // The hash is 31 * (527 + keyId) + Arrays.hashCode(keyBytes); for example, keyId 1 with an
      // empty array gives 528 * 31 + 1 = 16369. Large ids wrap around through int overflow.
      return (id + 527) * 31 + Arrays.hashCode(this.keyBytes);
   }
}
