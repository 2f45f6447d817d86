/*
 * Static one-call wrappers around Android platform APIs: cursor-anchor line bounds, an upload data
 * sink, the AudioTrack builder context, and segment finders.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.net.http.UploadDataSink;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextApiCompat {
   public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
      builder.addVisibleLineBounds(left, top, right, bottom);
   }

   public static void noop() {
   }

   public static void onReadSucceeded(UploadDataSink sink) {
      // false tells the sink this read is not the final chunk.
      sink.onReadSucceeded(false);
   }

   public static void setContext(AudioTrack.Builder builder, Context context) {
      builder.setContext(context);
   }

   public static SegmentFinder asSegmentFinder(Object finder) {
      // An unchecked cast: any object that is not a SegmentFinder throws ClassCastException.
      return (SegmentFinder) finder;
   }

   public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence text, TextPaint paint) {
      return new GraphemeClusterSegmentFinder(text, paint);
   }
}
