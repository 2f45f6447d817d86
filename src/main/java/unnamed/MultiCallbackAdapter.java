/*
 * Implements many single-method callback interfaces with one class. The kind code picks the
 * behaviour, and first and second hold two captured values that each branch casts to the types it
 * expects. Most methods forward the captured pair and the incoming argument to a static helper.
 * apply builds capture-session and snapshot futures, executeBatch writes to an event store, and
 * provideSurfaceRequest links a resolver to a surface request. An instance only works with the
 * methods and branches that expect the runtime types of its fields, since the casts fail
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;
import com.dalmenix.sdk.domain.CombinedLensDescriptor;
import com.dalmenix.sdk.domain.LensDescriptor;
import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.internal.s05;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallbackAdapter implements Consumer2, CompleterAttacher, AsyncTransform, GuardedOperation,
      com.belrorix.camerakit.internal.StreamOnSubscribe, com.belrorix.camerakit.internal.f62, com.belrorix.camerakit.internal.z12,
      com.belrorix.camerakit.internal.CompletableOnSubscribe, com.belrorix.camerakit.internal.ListenerSetEvent, com.belrorix.camerakit.internal.s53,
      com.belrorix.camerakit.internal.jc3, CombinedLensDescriptor.LensConfigurator, com.belrorix.camerakit.internal.SingleOnSubscribe {
   /**
    * Selector shared by every switching method. Kinds named in a method's switch get their own
    * branch, and every other value falls to that method's default. Methods without a switch ignore
    * kind entirely.
    */
   public final int kind;
   /**
    * Untyped on purpose. Each branch casts it to its own expected type, so the caller must pair
    * the kind with matching objects.
    */
   public final Object first;
   public final Object second;

   public MultiCallbackAdapter(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Stream subscription entry. Kinds 7, 8, 11, 16, 19 and 21 each pick a helper, and any other
    * kind subscribes to location input. Several branches cast the emitter down to a narrower type,
    * so the emitter passed in must have that runtime type.
    */
   public final void a(com.belrorix.camerakit.internal.CreatedStreamEmitter emitter) throws IOException {
      switch (this.kind) {
         case 7:
            com.belrorix.camerakit.internal.InflatingViewTransformer.findOrInflate((ViewGroup)this.first, (com.belrorix.camerakit.internal.InflatingViewTransformer)this.second, (com.belrorix.camerakit.internal.Producer)emitter);
            break;
         case 8:
            com.belrorix.camerakit.internal.OrientationUtils.observeOrientation((Context)this.first, (com.belrorix.camerakit.internal.v52)this.second, emitter);
            break;
         case 11:
            com.belrorix.camerakit.internal.ViewStubInflater.inflateStub((ViewStub)this.first, (com.belrorix.camerakit.internal.ViewStubInflater)this.second, (com.belrorix.camerakit.internal.Producer)emitter);
            break;
         case 16:
            com.belrorix.camerakit.internal.MediaUtils.subscribeInput((MediaProcessor.Input)this.first, (MediaProcessor.Input.Requirements)this.second, (com.belrorix.camerakit.internal.Producer)emitter);
            break;
         case 19:
            com.belrorix.camerakit.internal.m81.a((com.belrorix.camerakit.internal.o81)this.first, (TextureView)this.second, emitter);
            break;
         case 21:
            com.belrorix.camerakit.internal.StyledModifierNode.sendRequest((com.belrorix.camerakit.internal.ApiClient)this.first, (com.belrorix.camerakit.internal.StyledModifierNode)this.second, (com.belrorix.camerakit.internal.ResponseEmitter)emitter);
            break;
         default:
            com.belrorix.camerakit.internal.LocationTrackingMapper.subscribeToLocation((LocationProcessor.Input)this.first, (com.belrorix.camerakit.internal.LocationMode)this.second, (com.belrorix.camerakit.internal.Producer)emitter);
      }
   }

   public final ListenableFuture apply(Object input) {
      ListenableFuture result;
      switch (this.kind) {
         // Kind 2 checks the resolved surfaces before a capture session is opened. Here second
         // holds the deferrable surfaces and input holds the matching results in the same order.
         case 2:
            CaptureSession session = (CaptureSession)this.first;
            ArrayList surfaces = (ArrayList)this.second;
            List results = (List)input;
            AnimationSpecKt.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + results);
            // An empty result list cannot open a session, so this fails right away rather than
            // returning an empty success.
            if (results.isEmpty()) {
               result = new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
            } else if (results.contains(null)) {
               // The first null result marks a closed surface, and its index picks the matching
               // deferrable surface for the exception. For example, results [s0, null, s2] report
               // surfaces.get(1).
               result = new FailedFuture(
                  new DeferrableSurface.SurfaceClosedException("Surface closed", (DeferrableSurface)surfaces.get(results.indexOf(null))), 1
               );
            } else {
               result = ComposeUtils.immediate(results);
            }
            break;
         default:
            // Snapshot path. Only the first capture settings entry is read, so an empty list
            // throws before any future is made.
            PipelineHolder holder = (PipelineHolder)this.first;
            ArrayList configs = (ArrayList)this.second;
            Void ignored = (Void)input;
            CallbackAdapter adapter = (CallbackAdapter)holder.controller;
            OptionSet qualityOptions = ((CaptureSettings)configs.get(0)).options;
            OptionKey qualityKey = CaptureSettings.QUALITY_OPTION;
            // Default JPEG-style quality when the option is absent. retrieveOption signals a
            // missing key with IllegalArgumentException, which leaves this value in place.
            Object quality = 100;

            try {
               quality = qualityOptions.retrieveOption(qualityKey);
            } catch (IllegalArgumentException e) {
               // Keep the default when the option is not set.
            }

            Integer qualityValue = (Integer)quality;
            // A null stored under the key fails here with NullPointerException instead of on
            // unboxing.
            Objects.requireNonNull(qualityValue);
            int qualityInt = qualityValue;
            OptionSet rotationOptions = ((CaptureSettings)configs.get(0)).options;
            OptionKey rotationKey = CaptureSettings.ROTATION_OPTION;
            // Rotation defaults to 0 degrees when the option is absent, by the same catch as
            // quality.
            Object rotation = 0;

            try {
               rotation = rotationOptions.retrieveOption(rotationKey);
            } catch (IllegalArgumentException e) {
               // Keep the default when the option is not set.
            }

            Integer rotationValue = (Integer)rotation;
            Objects.requireNonNull(rotationValue);
            int rotationInt = rotationValue;
            SurfacePipeline pipeline = ((PkSessionController)adapter.target).pipeline;
            if (pipeline != null) {
               SurfaceProcessor processor = (SurfaceProcessor)pipeline.processor;
               // The fallback, completer and tag are all set before any work runs, so a failure
               // inside the processor already has a completer to report to.
               FutureResolver resolver = new FutureResolver();
               resolver.fallback = new SettableHandle();
               CompleterImpl completer = new CompleterImpl(resolver);
               resolver.completer = completer;
               resolver.tag = ComposeHelper.class;

               try {
                  PendingSnapshot snapshot = new PendingSnapshot(qualityInt, rotationInt, resolver);
                  // Both the task and its failure handler share the resolver, so either a result
                  // or an error completes the same future.
                  processor.runSafely(new ProcessorTask(1, processor, snapshot), new FailureTask(resolver, 0));
                  resolver.tag = "DefaultSurfaceProcessor#snapshot";
               } catch (Exception e) {
                  // An exception thrown synchronously while scheduling fails the future instead of
                  // escaping apply.
                  completer.fail(e);
               }

               result = ComposeUtils.propagating(completer);
            } else {
               // Without a pipeline no work is scheduled, and the caller gets an already failed
               // future.
               result = new FailedFuture(new Exception("Failed to take picture: pipeline is not ready."), 1);
            }
      }

      return result;
   }

   /**
    * first is always an event-store holder here. Both branches run their writes and return null as
    * the batch result.
    */
   public final Object executeBatch() {
      EventStoreHolder holder = (EventStoreHolder)this.first;
      switch (this.kind) {
         case 4:
            Iterable ids = (Iterable)this.second;
            EventStore store = (EventStore)holder.eventStore;
            // An empty id collection skips the DELETE entirely, so no statement is compiled for
            // it.
            if (ids.iterator().hasNext()) {
               String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(ids));
               store.getDatabase().compileStatement(sql).execute();
            }

            return null;
         default:
            // second maps a key string to a drop count. Each entry is recorded once as dropped
            // with the invalid-payload reason, widened from Integer to long.
            for (Map.Entry entry : (Set<Map.Entry>)((HashMap)this.second).entrySet()) {
               ((EventStore)holder.metricsStore)
                  .recordDropped((long)((Integer)entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String)entry.getKey());
            }

            return null;
      }
   }

   public final void configureLens(LensDescriptor.Builder builder) {
      com.belrorix.camerakit.internal.DefaultLensController.configureDescriptor((com.belrorix.camerakit.internal.LensSession)this.first, (com.belrorix.camerakit.internal.DefaultLensController)this.second, builder);
   }

   /**
    * The incoming source is ignored. The captured wrapped source in first is sent to the consumer
    * held in second.
    */
   public final void dispatch(ImageSource source) {
      ((Consumer2)this.second).dispatch((WrappedImageSource)this.first);
   }

   /**
    * Completer-attacher hook that returns a debug tag for the future being created.
    */
   public final Object provideSurfaceRequest(FutureResolver resolver) {
      switch (this.kind) {
         case 1:
            SurfaceRequestState state = (SurfaceRequestState)this.first;
            ((AtomicReference)this.second).set(resolver);
            return "SurfaceRequest-surface-recreation(" + state.hashCode() + ")";
         default:
            TextureViewSurface view = (TextureViewSurface)this.first;
            Surface surface = (Surface)this.second;
            AnimationSpecKt.debug("TextureViewImpl", "Surface set on Preview.");
            // Other kinds hand the surface to the pending request. The callback wraps the
            // resolver, so the request's outcome completes this future.
            view.request.provideSurface(surface, LaunchKt.executor(), new CompleterCallback(resolver, 2));
            return "provideSurface[request=" + view.request + " surface=" + surface + "]";
      }
   }

   /**
    * Kind 10 takes its own helper, and every other kind uses the second one.
    */
   public final void a(com.belrorix.camerakit.internal.d02 event) {
      switch (this.kind) {
         case 10:
            com.belrorix.camerakit.internal.dc2.a((com.belrorix.camerakit.internal.ic2)this.first, (com.belrorix.camerakit.internal.m13)this.second, event);
            break;
         default:
            com.belrorix.camerakit.internal.mc2.a((com.belrorix.camerakit.internal.nc2)this.first, (com.belrorix.camerakit.internal.de4)this.second, event);
      }
   }

   /**
    * Forwards regardless of kind, with second passed before the incoming value.
    */
   public final void a(com.belrorix.camerakit.internal.g60 value) {
      ((com.belrorix.camerakit.internal.g44)this.first).a((com.belrorix.camerakit.internal.g93)this.second, value);
   }

   public final void a(com.belrorix.camerakit.internal.mb3 value) {
      com.belrorix.camerakit.internal.ki0.a((com.belrorix.camerakit.internal.ki0)this.first, (com.belrorix.camerakit.internal.bf5)this.second, value);
   }

   /**
    * Kinds 12, 14 and 18 pick helpers, and any other kind goes to the lens audio processor. The
    * emitter is cast down where the helper needs a narrower type.
    */
   public final void a(com.belrorix.camerakit.internal.CompletableEmitter emitter) {
      switch (this.kind) {
         case 12:
            com.belrorix.camerakit.internal.dy3.a((com.belrorix.camerakit.internal.dy3)this.first, this.second, emitter);
            break;
         case 14:
            com.belrorix.camerakit.internal.g3.a((com.belrorix.camerakit.internal.i3)this.first, (View)this.second, emitter);
            break;
         case 18:
            com.belrorix.camerakit.internal.AudioInputMapper.subscribeFrames((AudioProcessor.Input)this.first, (com.belrorix.camerakit.internal.ResultCallback2)this.second, (com.belrorix.camerakit.internal.SourceEmitter)emitter);
            break;
         default:
            com.belrorix.camerakit.internal.LensAudioProcessor.subscribeProcessor((com.belrorix.camerakit.internal.LensAudioProcessor)this.first, (com.belrorix.camerakit.internal.LensCoreAudioProcessor)this.second, (com.belrorix.camerakit.internal.ResultCallback2)emitter);
      }
   }

   public final void a(com.belrorix.camerakit.internal.SingleEmitter value) {
      s05.a((com.belrorix.camerakit.internal.if5)this.first, (s05)this.second, value);
   }

   /**
    * Kinds 26, 27, 28 and the default call the same static method name but cast second to
    * different types. Java overload resolution therefore picks a different target per kind.
    */
   public final void a_3(Object value) {
      switch (this.kind) {
         case 13:
            com.belrorix.camerakit.internal.ft1.a(
               (com.belrorix.camerakit.internal.o54)this.first, (com.belrorix.camerakit.internal.u95)this.second, (com.belrorix.camerakit.internal.r54)value
            );
            break;
         case 26:
            com.belrorix.camerakit.internal.x3.a(
               (com.belrorix.camerakit.internal.y3)this.first, (com.belrorix.camerakit.internal.oa5)this.second, (com.belrorix.camerakit.internal.z3)value
            );
            break;
         case 27:
            com.belrorix.camerakit.internal.x3.a(
               (com.belrorix.camerakit.internal.y3)this.first, (com.belrorix.camerakit.internal.n54)this.second, (com.belrorix.camerakit.internal.z3)value
            );
            break;
         case 28:
            com.belrorix.camerakit.internal.x3.a(
               (com.belrorix.camerakit.internal.y3)this.first, (com.belrorix.camerakit.internal.pe3)this.second, (com.belrorix.camerakit.internal.z3)value
            );
            break;
         default:
            com.belrorix.camerakit.internal.x3.a(
               (com.belrorix.camerakit.internal.y3)this.first, (com.belrorix.camerakit.internal.we3)this.second, (com.belrorix.camerakit.internal.z3)value
            );
      }
   }

   /**
    * Forwards to the static helper with the captured flag and returns its result unchanged.
    */
   public final Object apply_2(Object value) {
      return com.belrorix.camerakit.internal.d41.a(
         (com.belrorix.camerakit.internal.d41)this.first, (AtomicBoolean)this.second, (com.belrorix.camerakit.internal.yy1)value
      );
   }
}
