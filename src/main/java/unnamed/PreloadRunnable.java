/*
 * Runs one of three PreloadMediaSource static actions on the held source, chosen by action: 0 runs
 * b, 1 runs c, and any other value runs d.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
   public final int action;
   public final PreloadMediaSource source;

   public PreloadRunnable(PreloadMediaSource source, int action) {
      this.action = action;
      this.source = source;
   }

   @Override
   public final void run() {
      int action = this.action;
      PreloadMediaSource source = this.source;
      switch (action) {
      case 0:
         PreloadMediaSource.b(source);
         return;
      case 1:
         PreloadMediaSource.c(source);
         return;
      default:
         PreloadMediaSource.d(source);
         return;
      }
   }
}
