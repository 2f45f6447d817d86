/*
 * Holds three rings of default methods: nine names taking one input, eight taking an input with
 * start and finish callbacks, and nine taking a timeout. Each default passes its arguments
 * unchanged to the next name in its ring, and the last name loops back to the first. An
 * implementation overrides at least one name in each ring it uses, which ends the forwarding for a
 * call to any name in that ring; otherwise a call only goes round the ring again.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/**
 * An operation of the lens core on one input: run it now, run it with start and finish callbacks,
 * and a stream that ends when the operation times out. Each operation answers under one of the
 * names below; every name passes the call on to the next name of its kind until it reaches the one
 * the operation gives. The typed-input names run the operation on that input.
 */
public interface LensSessionContract {

    /**
     * Head of the single-input ring. For example, with only process(Object) overridden, apply(x)
     * reaches it through containsInput, applyFilters, invoke, execute, run and a, and returns its
     * result unchanged.
     */
    default Object apply(Object input) {
        return containsInput(input);
    }

    default Object containsInput(Object input) {
        return applyFilters(input);
    }

    default Object applyFilters(Object input) {
        return invoke(input);
    }

    default Object invoke(Object input) {
        return execute(input);
    }

    default Object execute(Object input) {
        return run(input);
    }

    default Object run(Object input) {
        return a(input);
    }

    default Object a(Object input) {
        return process(input);
    }

    default Object process(Object input) {
        return resume(input);
    }

    /**
     * Closes the ring at apply, so with process overridden a call made here passes through apply
     * and six more names before reaching it.
     */
    default Object resume(Object input) {
        return apply(input);
    }

    /**
     * Each typed name widens its input to Object and enters the ring at apply, so it returns
     * whatever the overridden single-input name gives for that same object.
     */
    default Object containsSignal(ValueFactory input) {
        return apply((Object) input);
    }

    default Object applyFiltersFor(ValueFactory input) {
        return apply((Object) input);
    }

    default Object applyFrom(ValueFactory input) {
        return apply((Object) input);
    }

    default Object estimate(ValueFactory input) {
        return apply((Object) input);
    }

    default Object resumeWith(LensKey input) {
        return apply((Object) input);
    }

    default Object handle(SessionRequest input) {
        return apply((Object) input);
    }

    /**
     * Overloads run(Object). Only a caller whose argument is statically a ValueFactory picks this
     * one; the ring's own run(input) call, typed Object, always goes to run(Object). The same
     * holds for a and process below.
     */
    default Object run(ValueFactory input) {
        return apply((Object) input);
    }

    default Object a(ValueFactory input) {
        return apply((Object) input);
    }

    default Object applyFactory(ValueFactory input) {
        return apply((Object) input);
    }

    default Object process(ValueFactory input) {
        return apply((Object) input);
    }

    default Object accept(ValueFactory input) {
        return apply((Object) input);
    }

    default Object filterStatistic(ValueFactory input) {
        return apply((Object) input);
    }

    /**
     * Head of the callback ring; input, onStarted and onFinished pass through every name untouched
     * and in the same order until they reach the overridden one.
     */
    default Object subscribe(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return runAsync(input, onStarted, onFinished);
    }

    default Object runAsync(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return observe(input, onStarted, onFinished);
    }

    default Object observe(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return applyWithCallbacks(input, onStarted, onFinished);
    }

    default Object applyWithCallbacks(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return schedule(input, onStarted, onFinished);
    }

    default Object schedule(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return start(input, onStarted, onFinished);
    }

    default Object start(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return applyAsync(input, onStarted, onFinished);
    }

    default Object applyAsync(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return startMeasurement(input, onStarted, onFinished);
    }

    /**
     * Loops back to subscribe, closing the eight-name ring.
     */
    default Object startMeasurement(Object input, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        return subscribe(input, onStarted, onFinished);
    }

    /**
     * Head of the timeout ring; timeout and timeUnit reach the overridden name unchanged, so no
     * name along the way converts units or limits the value.
     */
    default Object timeout(long timeout, TimeUnit timeUnit) {
        return observeWithTimeout(timeout, timeUnit);
    }

    default Object observeWithTimeout(long timeout, TimeUnit timeUnit) {
        return collectStatistics(timeout, timeUnit);
    }

    default Object collectStatistics(long timeout, TimeUnit timeUnit) {
        return traces(timeout, timeUnit);
    }

    default Object traces(long timeout, TimeUnit timeUnit) {
        return delay(timeout, timeUnit);
    }

    default Object delay(long timeout, TimeUnit timeUnit) {
        return waitFor(timeout, timeUnit);
    }

    default Object waitFor(long timeout, TimeUnit timeUnit) {
        return evaluateOption(timeout, timeUnit);
    }

    default Object evaluateOption(long timeout, TimeUnit timeUnit) {
        return withTimeout(timeout, timeUnit);
    }

    default Object withTimeout(long timeout, TimeUnit timeUnit) {
        return timer(timeout, timeUnit);
    }

    /**
     * Loops back to timeout, closing the nine-name ring.
     */
    default Object timer(long timeout, TimeUnit timeUnit) {
        return timeout(timeout, timeUnit);
    }
}
