/*
 * Packs many one-method callbacks into a single class. Each instance holds one untyped target and
 * a kind number. Whichever interface method gets invoked casts the target to the type it needs and
 * forwards it to a helper. Only apply_2, a(CreatedStreamEmitter) and run switch on kind; every
 * other method ignores it. The creator must therefore pair each kind with a target whose runtime
 * type matches the method that will be called, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.Display;

import com.dalmenix.sdk.DisplayRotationProvider;
import com.dalmenix.sdk.exception.DalmenixSdkException;
import com.dalmenix.sdk.listener.DalmenixNativeExceptionListener;
import com.belrorix.camerakit.internal.ScoreProvider;
import com.belrorix.camerakit.internal.be3;
import com.belrorix.camerakit.internal.ct0;
import com.belrorix.camerakit.internal.d31;
import com.belrorix.camerakit.internal.ListenerSetEvent;
import com.belrorix.camerakit.internal.dt0;
import com.belrorix.camerakit.internal.IterationFinishedEvent;
import com.belrorix.camerakit.internal.f62;
import com.belrorix.camerakit.internal.ft1;
import com.belrorix.camerakit.internal.CreatedStreamEmitter;
import com.belrorix.camerakit.internal.CompletableOnSubscribe;
import com.belrorix.camerakit.internal.StreamOnSubscribe;
import com.belrorix.camerakit.internal.ProgressiveMediaExtractorFactory;
import com.belrorix.camerakit.internal.k95;
import com.belrorix.camerakit.internal.l42;
import com.belrorix.camerakit.internal.mh5;
import com.belrorix.camerakit.internal.StreamExtractorsFactory;
import com.belrorix.camerakit.internal.DecoderInfo;
import com.belrorix.camerakit.internal.pr1;
import com.belrorix.camerakit.internal.CompletableEmitter;
import com.belrorix.camerakit.internal.q84;
import com.belrorix.camerakit.internal.qk;
import com.belrorix.camerakit.internal.qr1;
import com.belrorix.camerakit.internal.r54;
import com.belrorix.camerakit.internal.rg5;
import com.belrorix.camerakit.internal.rh5;
import com.belrorix.camerakit.internal.se;
import com.belrorix.camerakit.internal.t52;
import com.belrorix.camerakit.internal.tg1;
import com.belrorix.camerakit.internal.ty1;
import com.belrorix.camerakit.internal.u62;
import com.belrorix.camerakit.internal.vy1;
import com.belrorix.camerakit.internal.wb4;
import com.belrorix.camerakit.internal.we3;
import com.belrorix.camerakit.internal.wy3;
import com.belrorix.camerakit.internal.xf;
import com.belrorix.camerakit.internal.yo3;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.support.media.recording.internal.b5;
import com.belrorix.camerakit.support.media.recording.internal.g;
import com.belrorix.camerakit.support.media.recording.internal.gj;
import com.belrorix.camerakit.support.media.recording.internal.hg;
import com.belrorix.camerakit.support.media.recording.internal.i4;
import com.belrorix.camerakit.support.media.recording.internal.CodecException;
import com.belrorix.camerakit.support.media.recording.internal.y3;
import com.belrorix.camerakit.support.media.recording.internal.y4;

import java.io.Closeable;
import java.lang.ref.WeakReference;

public final class CompositeDelegate implements ScoreProvider, DalmenixNativeExceptionListener, StreamOnSubscribe, IterationFinishedEvent, ListenerSetEvent, f62, gj, DisplayRotationProvider, g, u62, xf, CompletableOnSubscribe, ProgressiveMediaExtractorFactory, qr1, mh5, b5, y4 {
   /**
    * Untyped on purpose: its real type depends on which interface method the instance is used
    * through.
    */
   public final Object target;
   /**
    * Kinds not listed in a switch fall to that switch's default branch, so an unexpected kind does
    * not throw here, though the cast in that branch may.
    */
   public final int kind;

   public CompositeDelegate(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 6 passes the input, as a QueryResult, to NetworkRetryPolicy.retryOnErrors. Kind 10 maps
    * it with k95.a against a MappingSource target. Every other kind goes to
    * AudioInputMapper.applyFunction. For example, kind 10 returns whatever k95.a(target, input)
    * returns.
    */
   @Override
   public Object apply_2(Object input) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 6:
            input = com.belrorix.camerakit.internal.NetworkRetryPolicy.retryOnErrors((com.belrorix.camerakit.internal.NetworkRetryPolicy)target, (com.belrorix.camerakit.internal.QueryResult)input);
            break;
         case 10:
            input = k95.a((MappingSource)target, input);
            break;
         default:
            input = com.belrorix.camerakit.internal.AudioInputMapper.applyFunction((com.belrorix.camerakit.internal.ResultCallback3)target, input);
      }

      return input;
   }

   /**
    * The target must be a String here, and it is passed straight to createCodecOrThrow. A
    * CodecException from that call reaches the caller unchanged.
    */
   @Override
   public Object call() throws CodecException {
      return com.belrorix.camerakit.support.media.recording.internal.CodecFactory.createCodecOrThrow((String)this.target);
   }

   /**
    * Six kinds have their own branch (2, 3, 14, 15, 19, 20), and anything else goes to wy3.a with
    * a null middle argument. Several branches also cast the emitter to a narrower type (Producer,
    * StreamEmitter or ObservableEmitter), so the emitter passed in must already be of that type.
    */
   @Override
   public void a(CreatedStreamEmitter emitter) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 2:
            d31.a((LensesComponent.MediaPicker.View)target, emitter);
            break;
         case 3:
            com.belrorix.camerakit.internal.SubscriptionHelper.subscribeEmitter((com.belrorix.camerakit.internal.FetchSource)target, (com.belrorix.camerakit.internal.Producer)emitter);
            break;
         case 14:
            com.belrorix.camerakit.internal.WeakEmitterHelper.bindEmitter((WeakReference)target, (com.belrorix.camerakit.internal.Producer)emitter);
            break;
         case 15:
            com.belrorix.camerakit.internal.LensAttachMapper.attachSession((com.belrorix.camerakit.internal.AttachTarget)target, (com.belrorix.camerakit.internal.StreamEmitter)emitter);
            break;
         case 19:
            com.belrorix.camerakit.internal.MetricsListenerProfiler.subscribeMetrics((com.belrorix.camerakit.internal.LensCoreContext)target, (com.belrorix.camerakit.internal.ObservableEmitter)emitter);
            break;
         case 20:
            tg1.a((tg1)target, emitter);
            break;
         default:
            wy3.a((t52)target, null, emitter);
      }

   }

   /**
    * The target must be a MediaSdkAdapter; its result is returned as is.
    */
   @Override
   public Object get() {
      return hg.a((MediaSdkAdapter)this.target);
   }

   /**
    * Native-code exceptions are forwarded together with the target to ct0.a; nothing is caught or
    * rethrown here.
    */
   @Override
   public void onExceptionInNativeCode(DalmenixSdkException exception) {
      ct0.a((yo3)this.target, exception);
   }

   /**
    * Kind 9 forwards to i4.a. Any other kind configures the input surface of an AsyncVideoEncoder
    * target. Checked exceptions from either path propagate.
    */
   @Override
   public void run() throws CodecException, InterruptedException {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 9:
            i4.a((i4)target);
            break;
         default:
            com.belrorix.camerakit.support.media.recording.internal.AsyncVideoEncoder.configureInputSurface((com.belrorix.camerakit.support.media.recording.internal.AsyncVideoEncoder)target);
      }

   }

   /**
    * The Closeable returned is the one subscribeToRotation produced; stopping the updates depends
    * on the caller closing it.
    */
   @Override
   public Closeable subscribeToRotationUpdates(com.dalmenix.sdk.DisplayRotationProvider.DisplayRotationListener listener) {
      return com.belrorix.camerakit.internal.DeviceMotionTrackerProvider.subscribeToRotation((com.belrorix.camerakit.internal.DeviceMotionTrackerProvider)this.target, listener);
   }

   /**
    * Delegates to the target's own a(long) and returns its value unchanged.
    */
   @Override
   public long a(long value) {
      return ((ty1)this.target).a(value);
   }

   @Override
   public pr1 a(wb4 input) {
      return rg5.a((pr1)this.target, input);
   }

   @Override
   public qk a_4() {
      return q84.a((StreamExtractorsFactory)this.target);
   }

   @Override
   public void a(Display display) {
      ((rh5)this.target).a(display);
   }

   @Override
   public int a(Object input) {
      // The input must be a DecoderInfo, or the cast fails before the call.
      return be3.a((l42)this.target, (DecoderInfo)input);
   }

   /**
    * The emitter is cast to ResultCallback2 before LensAudioProcessor.attachSource receives it.
    */
   @Override
   public void a(CompletableEmitter source) {
      com.belrorix.camerakit.internal.LensAudioProcessor.attachSource((com.belrorix.camerakit.internal.LensAudioProcessor)this.target, (com.belrorix.camerakit.internal.ResultCallback2)source);
   }

   /**
    * The input must be an r54. This overload differs from the two-argument one only in requiring a
    * we3 target instead of an se.
    */
   @Override
   public void a_3(Object input) {
      ft1.a((we3)this.target, (r54)input);
   }

   @Override
   public void a(Object input, vy1 callback) {
      ft1.a((se)this.target, (r54)input, callback);
   }

   /**
    * Returns y3.d applied to the target.
    */
   @Override
   public boolean a() {
      return y3.d((y3)this.target);
   }
}
