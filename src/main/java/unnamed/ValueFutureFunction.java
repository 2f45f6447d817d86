/*
 * Transform that ignores its input and starts pipeline.capture with the captured id, mode and
 * format. The result is wrapped in a CaptureResultFuture with the pipeline's executor and the
 * mode, then returned as a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ValueFutureFunction implements AsyncTransform {
   public final CaptureSession $tmp0;
   public final int $id;
   public final int $mode;
   public final int $format;

   public ValueFutureFunction(CaptureSession $tmp0, int $id, int $mode, int $format) {
      this.$tmp0 = $tmp0;
      this.$id = $id;
      this.$mode = $mode;
      this.$format = $format;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      // The capture is started only when apply runs, not when this object is built.
      CaptureConfigBuilder pipeline = this.$tmp0.pipeline;
      int mode = this.$mode;
      return ComposeUtils.toFuture(
         new CaptureResultFuture(
            pipeline.capture(this.$id, mode, this.$format),
            (CameraExecutor) pipeline.executor,
            mode
         )
      );
   }
}
