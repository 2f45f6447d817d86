/*
 * Gives each thread its own Mac, created on that thread's first get() from keyParams' algorithm
 * through EngineFactory.MAC and initialised with keyParams' key.
 */
package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
   public final MacParams keyParams;

   public MacThreadLocal(MacParams keyParams) {
      this.keyParams = keyParams;
   }

   @Override
   public final Object initialValue() {
      MacParams keyParams = this.keyParams;

      try {
         EngineFactory provider = EngineFactory.MAC;
         String algorithm = (String) keyParams.algorithm;
         Mac mac = (Mac) provider.getInstance(algorithm);
         mac.init((SecretKeySpec) keyParams.keySpec);
         return mac;
      } catch (GeneralSecurityException e) {
         ErrorReporter.report(e);
         return null;
      }
   }
}
