/*
 * Runs AES over a byte range with a fixed key, taking the Cipher from the shared cipherPool on
 * each call. The constructor checks FIPS compatibility, key length and IV size once. Each crypt
 * call then builds a new counter block from the caller's IV, initialises the cipher and finishes
 * in a single doFinal.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
   public static final CryptoDateThreadLocal cipherPool = new CryptoDateThreadLocal(0);
   public final SecretKeySpec keySpec;
   public final int blockSizeBytes;
   public final int ivSizeBytes;

   public AesCtrCipher(byte[] key, int ivSize) {
      if (!FipsSupport.isCompatible(2)) {
         Exceptions.raise("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
         throw null;
      }
      AesKeySizes.validate(key.length);
      this.keySpec = new SecretKeySpec(key, "AES");
      // The block size is read from the pooled cipher. IV sizes from 12 up to that size are
      // accepted, so with AES's 16-byte block that means 12 to 16.
      this.blockSizeBytes = ((Cipher) cipherPool.get()).getBlockSize();
      if (ivSize < 12 || ivSize > this.blockSizeBytes) {
         Exceptions.raise("invalid IV size");
         throw null;
      }
      this.ivSizeBytes = ivSize;
   }

   public final void crypt(
      byte[] input,
      int inputOffset,
      int inputLength,
      byte[] output,
      int outputOffset,
      byte[] iv,
      boolean encrypt
   ) {
      try {
         Cipher cipher = (Cipher) cipherPool.get();
         // The IV fills the first ivSizeBytes of a zeroed block-sized array. With a 12-byte IV and
         // a 16-byte block, bytes 12 to 15 start as zero.
         byte[] counterBlock = new byte[this.blockSizeBytes];
         System.arraycopy(iv, 0, counterBlock, 0, this.ivSizeBytes);
         IvParameterSpec spec = new IvParameterSpec(counterBlock);
         SecretKeySpec keySpec = this.keySpec;
         if (encrypt) {
            // Modes 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
            cipher.init(1, keySpec, spec);
         } else {
            cipher.init(2, keySpec, spec);
         }

         if (cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) == inputLength) {
            return;
         }
         Exceptions.raise("stored output's length does not match input's length");
      } catch (Throwable thrown) {
         // The cast to T is erased, so checked exceptions from init or doFinal propagate
         // unwrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
