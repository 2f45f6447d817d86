/*
 * Singleton that supplies a fixed stop count of three and the DECAL tile mode for shaders.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderTileDefaults {
   public static final ShaderTileDefaults INSTANCE = new ShaderTileDefaults();

   public final int getStopCount() {
      return 3;
   }

   public final Shader.TileMode getTileMode() {
      return Shader.TileMode.DECAL;
   }
}
