/*
 * Produces a digest-based hash once. The first computeHash marks the hasher as used, and any later
 * call fails the argument check. The result is cut to the configured byte count.
 */
package com.belrorix.camerakit.internal;

import java.security.MessageDigest;
import java.util.Arrays;

public final class DigestHasher extends ByteHasherBase {
   public boolean done;
   public final MessageDigest digest;
   public final int bytes;

   public DigestHasher(MessageDigest digest, int bytes) {
      this.digest = digest;
      this.bytes = bytes;
   }

   @Override
   public final ByteArrayValue computeHash() {
      ArgumentChecks2.checkArgument("Cannot re-use a Hasher after calling hash() on it", !this.done);
      this.done = true;
      // truncate the digest when fewer bytes than its length are wanted
      return this.bytes == this.digest.getDigestLength() ? new ByteArrayValue(this.digest.digest()) : new ByteArrayValue(Arrays.copyOf(this.digest.digest(), this.bytes));
   }
}
