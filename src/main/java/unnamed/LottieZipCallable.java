package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * Defers a zip-based LottieCompositionFactory load until call. Kind 0 closes the stream after
 * loading and all other kinds leave it open. The stream is only handed over then, so it must still be open.
 */
public final class LottieZipCallable implements Callable {
   public final int kind;
   public final Context context;
   public final ZipInputStream zipStream;
   public final String cacheKey;

   public LottieZipCallable(Context context, ZipInputStream zipStream, String cacheKey, int kind) {
      this.kind = kind;
      this.context = context;
      this.zipStream = zipStream;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
      case 0: {
         ZipInputStream stream = this.zipStream;
         String key = this.cacheKey;
         return LottieCompositionFactory.fromZipStreamSync(this.context, stream, key);
      }
      default: {
         ZipInputStream stream = this.zipStream;
         String key = this.cacheKey;
         return LottieCompositionFactory.fromZipStreamSync(this.context, stream, key, false);
      }
      }
   }
}
