/*
 * Routes each accepted value to one static helper, chosen by the kind fixed at construction, and
 * passes it the stored Function1 plus the value cast to the type that helper takes. Kind 0 goes to
 * AdjustmentsKt, kinds 1 to 3 go to CameraXImageProcessorSource, and every other kind goes to
 * LensesKt. The value's runtime type must fit the kind, or the cast throws ClassCastException
 * before any helper runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.adjustments.AdjustmentsKt;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import unnamed.LensesKt;
import com.belrorix.camerakit.support.camerax.CameraXImageProcessorSource;

import java.io.File;
import java.util.List;

public final class DispatchingConsumer
  implements Consumer {
  /**
   * Values 0 to 28 each have their own case. Any other value, negatives included, falls to the
   * MediaPicker configuration branch.
   */
  public final int kind;
  public final Function1 target;
  
  public DispatchingConsumer(Function1 function1, int kind)
  {
    this.kind = kind;
    target = function1;
  }
  
  /**
   * Each branch returns right after its single call, so exactly one helper runs per accepted
   * value.
   */
  @Override
  public final void accept(Object value)
  {
    switch (kind) {
      case 0:
        AdjustmentsKt.a(target, (AdjustmentsComponent.Processor.Result.Applied) value);
        return;
      case 1:
        CameraXImageProcessorSource.a(target, (File) value);
        return;
      // Kinds 2 and 3 both take a Bitmap but call different helpers, b and r. The kind, not the
      // value's type, decides which one runs.
      case 2:
        CameraXImageProcessorSource.b(target, (Bitmap) value);
        return;
      case 3:
        CameraXImageProcessorSource.r(target, (Bitmap) value);
        return;
      case 4:
        LensesKt.M(target, (List) value);
        return;
      // Kinds 5, 12, 14, 26 and 28 all take a Boolean and differ only in the LensesKt helper they
      // call.
      case 5:
        LensesKt.A(target, (Boolean) value);
        return;
      case 6:
        LensesKt.k(target, (LensesComponent.Processor.Configuration) value);
        return;
      case 7:
        LensesKt.z(target, (LensesComponent.Processor.Event.FirstFrameProcessed) value);
        return;
      case 8:
        LensesKt.e(target, (LensesComponent.Hints.Configuration) value);
        return;
      case 9:
        LensesKt.K(target, (LensesComponent.Lens) value);
        return;
      case 10:
        LensesKt.H(target, (LensesComponent.Cache.Configuration) value);
        return;
      case 11:
        LensesKt.n(target, (LensesComponent.Carousel.Event.Activated.Idle) value);
        return;
      case 12:
        LensesKt.y(target, (Boolean) value);
        return;
      // Kinds 13 and 25 both take a Repository.Result but reach different helpers, t and D.
      case 13:
        LensesKt.t(target, (LensesComponent.Repository.Result) value);
        return;
      case 14:
        LensesKt.r(target, (Boolean) value);
        return;
      // Kind 15 takes any Processor.Event. Kinds 7, 20 and 27 take specific event subtypes and use
      // other helpers.
      case 15:
        LensesKt.l(target, (LensesComponent.Processor.Event) value);
        return;
      case 16:
        LensesKt.G(target, (LensesComponent.LoadingOverlay.Configuration) value);
        return;
      case 17:
        LensesKt.u(target, (LensesComponent.Carousel.Event.Activated) value);
        return;
      case 18:
        LensesKt.F(target, (LensesComponent.Carousel.Event.Activated.WithLens) value);
        return;
      case 19:
        LensesKt.p(target, (LensesComponent.Carousel.ItemOptions) value);
        return;
      case 20:
        LensesKt.C(target, (LensesComponent.Processor.Event.Applied) value);
        return;
      // Kind 21 takes any Carousel.Event, while kinds 11, 17, 18 and 22 take narrower event types.
      case 21:
        LensesKt.I(target, (LensesComponent.Carousel.Event) value);
        return;
      case 22:
        LensesKt.b(target, (LensesComponent.Carousel.Event.Deactivated) value);
        return;
      case 23:
        LensesKt.i(target, (LensesComponent.Prefetcher.Status) value);
        return;
      case 24:
        LensesKt.q(target, (LensesComponent.Carousel.Configuration) value);
        return;
      case 25:
        LensesKt.D(target, (LensesComponent.Repository.Result) value);
        return;
      case 26:
        LensesKt.w(target, (Boolean) value);
        return;
      case 27:
        LensesKt.x(target, (LensesComponent.Processor.Event.Idle) value);
        return;
      case 28:
        LensesKt.c(target, (Boolean) value);
        return;
      // Reached for kind 29 and for any value outside 0 to 28.
      default:
        LensesKt.v(target, (LensesComponent.MediaPicker.Configuration) value);
        return;
    }
  }
}
