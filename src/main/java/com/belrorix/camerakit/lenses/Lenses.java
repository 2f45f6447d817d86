package com.belrorix.camerakit.lenses;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.en2;
import com.belrorix.camerakit.internal.KotlinCollections;

import java.util.List;

import unnamed.ForwardingConsumer;

/**
 * A utility class for a Lenses module held by a {@link LensesComponent}.
 */
public final class Lenses {

    /**
     * Identifier of the bundled lens group.
     */
    public static final String LENS_GROUP_ID_BUNDLED = "com.belrorix.camerakit.lenses.bundled";

    /**
     * Passes the first {@link LensesComponent.Lens} of the given list to the given {@link Consumer}.
     *
     * @param callback a {@link Consumer} for a {@link LensesComponent.Lens}.
     * @param result a list of {@link LensesComponent.Lens}'s.
     */
    public static void deliverFirst(Consumer<LensesComponent.Lens> callback, List<LensesComponent.Lens> result) {
        // Delegates with the callback and the list unchanged, so both entry points behave the
        // same.
        deliverFirstItem(callback, result);
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Carousel.Event} argument is a {@link
     * LensesComponent.Carousel.Event.Activated}.
     *
     * @param callback a {@link Consumer} for a {@link LensesComponent.Carousel.Event.Activated}.
     */
    public static final void whenActivated(
            LensesComponent.Carousel.Event event,
            Consumer<LensesComponent.Carousel.Event.Activated> callback) {
        // Both arguments reach en2.d before the type test, even when the callback will not run.
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Any other event type is ignored without error, so the callback only ever sees an
        // Activated.
        if (event instanceof LensesComponent.Carousel.Event.Activated) callback.accept((LensesComponent.Carousel.Event.Activated) event);
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Carousel.Event} argument is a {@link
     * LensesComponent.Carousel.Event.Activated.Idle}.
     *
     * @param event a {@link LensesComponent.Carousel.Event}.
     * @param callback a {@link Consumer} for a {@link LensesComponent.Carousel.Event.Activated.Idle}.
     */
    public static final void whenActivatedIdle(
            LensesComponent.Carousel.Event event,
            Consumer<LensesComponent.Carousel.Event.Activated.Idle> callback) {
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Only an Idle instance gets through; any other event type skips the callback.
        if (event instanceof LensesComponent.Carousel.Event.Activated.Idle) callback.accept((LensesComponent.Carousel.Event.Activated.Idle) event);
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Carousel.Event} argument is a {@link
     * LensesComponent.Carousel.Event.Activated.WithLens}.
     *
     * @param event a {@link LensesComponent.Carousel.Event}.
     * @param callback a {@link Consumer} for a {@link LensesComponent.Carousel.Event.Activated.WithLens}.
     */
    public static final void whenActivatedWithLens(
            LensesComponent.Carousel.Event event,
            Consumer<LensesComponent.Carousel.Event.Activated.WithLens> callback) {
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Only a WithLens instance gets through; any other event type skips the callback.
        if (event instanceof LensesComponent.Carousel.Event.Activated.WithLens) {
            callback.accept((LensesComponent.Carousel.Event.Activated.WithLens) event);
        }
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Processor.Event} argument is a {@link
     * LensesComponent.Processor.Event.Applied}.
     *
     * @param event a {@link LensesComponent.Processor.Event}.
     * @param callback a {@link Consumer} for a {@link LensesComponent.Processor.Event.Applied}.
     */
    public static final void whenApplied(
            LensesComponent.Processor.Event event,
            Consumer<LensesComponent.Processor.Event.Applied> callback) {
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Only an Applied instance gets through; any other event type skips the callback.
        if (event instanceof LensesComponent.Processor.Event.Applied) callback.accept((LensesComponent.Processor.Event.Applied) event);
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Carousel.Event} argument is a {@link
     * LensesComponent.Carousel.Event.Deactivated}.
     *
     * @param callback a {@link Consumer} for a {@link LensesComponent.Carousel.Event.Deactivated}.
     */
    public static final void whenDeactivated(
            LensesComponent.Carousel.Event event,
            Consumer<LensesComponent.Carousel.Event.Deactivated> callback) {
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Only a Deactivated instance gets through; any other event type skips the callback.
        if (event instanceof LensesComponent.Carousel.Event.Deactivated) callback.accept((LensesComponent.Carousel.Event.Deactivated) event);
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Processor.Event} argument is a {@link
     * LensesComponent.Processor.Event.FirstFrameProcessed}.
     *
     * @param event a {@link LensesComponent.Processor.Event}.
     * @param callback a {@link Consumer} for a {@link LensesComponent.Processor.Event.FirstFrameProcessed}.
     */
    public static final void whenFirstFrameProcessed(
            LensesComponent.Processor.Event event,
            Consumer<LensesComponent.Processor.Event.FirstFrameProcessed> callback
    ) {
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Only a FirstFrameProcessed instance gets through; any other event type skips the
        // callback.
        if (event instanceof LensesComponent.Processor.Event.FirstFrameProcessed) callback.accept((LensesComponent.Processor.Event.FirstFrameProcessed) event);
    }

    /**
     * Invokes the {@link Consumer} callback with the first {@link LensesComponent.Lens} element of a
     * {@link LensesComponent.Repository.Result.Some} as the only argument type accepted by the {@link Consumer}. Does nothing
     * if the result is not a {@link LensesComponent.Repository.Result.Some}.
     *
     * @param result a {@link LensesComponent.Repository.Result}.
     * @param callback a function to receive a {@link LensesComponent.Lens} element.
     * @see #whenHasSome(LensesComponent.Repository.Result, Consumer)
     */
    public static final void whenHasFirst(
            LensesComponent.Repository.Result result,
            Consumer<LensesComponent.Lens> callback
    ) {
        en2.d(result, "<this>");
        en2.d(callback, "callback");
        // Routed through whenHasSome, so a result that is not Some never invokes the callback.
        whenHasSome(result, new ForwardingConsumer(callback, 0));
    }

    /**
     * Passes the first {@link LensesComponent.Lens} element of the list to the {@link Consumer} callback.
     *
     * @param lenses a list of {@link LensesComponent.Lens}'s.
     */

    private static final void deliverFirstItem(Consumer<LensesComponent.Lens> callback, List<LensesComponent.Lens> lenses) {
        // This step comes before KotlinCollections.a picks the element.
        en2.a(lenses);
        LensesComponent.Lens first = KotlinCollections.a(lenses);
        // The callback runs once per call with whatever KotlinCollections.a returned.
        callback.accept(first);
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Repository.Result} argument is a {@link
     * LensesComponent.Repository.Result.Some}.
     *
     * @param result a {@link LensesComponent.Repository.Result}.
     * @param callback a function to receive a {@link List} of {@link LensesComponent.Lens}.
     */
    public static final void whenHasSome(
            LensesComponent.Repository.Result result,
            Consumer<List<LensesComponent.Lens>> callback
    ) {
        en2.d(result, "<this>");
        en2.d(callback, "callback");
        // Any result that is not Some does nothing.
        if (result instanceof LensesComponent.Repository.Result.Some) {
            List<LensesComponent.Lens> some = ((LensesComponent.Repository.Result.Some) result).getLenses();
            // An empty list still invokes the callback, since only the result type is tested.
            callback.accept(some);
        }
    }

    /**
     * Invokes the {@link Consumer} callback if and only if the {@link LensesComponent.Processor.Event} argument is a {@link
     * LensesComponent.Processor.Event.Idle}.
     *
     * @param event a {@link LensesComponent.Processor.Event}.
     * @param callback a {@link Consumer} for a {@link LensesComponent.Processor.Event.Idle}.
     */
    public static final void whenIdle(
            LensesComponent.Processor.Event event,
            Consumer<LensesComponent.Processor.Event.Idle> callback) {
        en2.d(event, "<this>");
        en2.d(callback, "callback");
        // Only an Idle instance gets through; any other event type skips the callback.
        if (event instanceof LensesComponent.Processor.Event.Idle) callback.accept((LensesComponent.Processor.Event.Idle) event);
    }
}
