package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The bodies of the callbacks that the Kotlin extensions of the lenses API (Lenses.kt: activate,
 * observe, whenActivated, configureCarousel, ...) wrap a Kotlin function in: each hands its value
 * to that function. {@link DispatchingConsumer} calls them by kind.
 */
public final class LensesKt {
    private LensesKt() {
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void M(Function1 callback, List value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void A(Function1 callback, Boolean value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void k(Function1 callback, LensesComponent.Processor.Configuration value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void z(Function1 callback, LensesComponent.Processor.Event.FirstFrameProcessed value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void e(Function1 callback, LensesComponent.Hints.Configuration value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void K(Function1 callback, LensesComponent.Lens value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void H(Function1 callback, LensesComponent.Cache.Configuration value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void n(Function1 callback, LensesComponent.Carousel.Event.Activated.Idle value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void y(Function1 callback, Boolean value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void t(Function1 callback, LensesComponent.Repository.Result value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void r(Function1 callback, Boolean value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void l(Function1 callback, LensesComponent.Processor.Event value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void G(Function1 callback, LensesComponent.LoadingOverlay.Configuration value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void u(Function1 callback, LensesComponent.Carousel.Event.Activated value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void F(Function1 callback, LensesComponent.Carousel.Event.Activated.WithLens value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void p(Function1 callback, LensesComponent.Carousel.ItemOptions value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void C(Function1 callback, LensesComponent.Processor.Event.Applied value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void I(Function1 callback, LensesComponent.Carousel.Event value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void b(Function1 callback, LensesComponent.Carousel.Event.Deactivated value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void i(Function1 callback, LensesComponent.Prefetcher.Status value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void q(Function1 callback, LensesComponent.Carousel.Configuration value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void D(Function1 callback, LensesComponent.Repository.Result value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void w(Function1 callback, Boolean value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void x(Function1 callback, LensesComponent.Processor.Event.Idle value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void c(Function1 callback, Boolean value) {
        callback.invoke(value);
    }

    /** The value reaches the caller's Kotlin callback. */
    public static void v(Function1 callback, LensesComponent.MediaPicker.Configuration value) {
        callback.invoke(value);
    }
}
