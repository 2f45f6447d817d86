package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps one initialised Mac per thread, because a Mac carries state between update and doFinal.
 */
public final class MacThreadLocal extends ThreadLocal {
   public final MacParams keyParams;

   public MacThreadLocal(MacParams keyParams) {
      this.keyParams = keyParams;
   }

   @Override
   public final Object initialValue() {
      MacParams keyParams = this.keyParams;

      try {
         CipherProvider provider = CipherProvider.MAC;
         String algorithm = (String) keyParams.algorithm;
         Mac mac = (Mac) provider.factory.getInstance(algorithm);
         mac.init((SecretKeySpec) keyParams.keySpec);
         return mac;
      } catch (GeneralSecurityException e) {
         ErrorLogger.log(e);
         return null;
      }
   }
}
