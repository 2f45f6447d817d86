/*
 * Applies a filter to a lens session after first passing the session through an mx4 transformer.
 * The synchronous a path builds a single from the session and applies the transformer. It then
 * waits on an rj observer for the result and hands that to filterApplicator.c().
 * applyWithCallbacks builds the same chain without waiting and ends it in an s5 carrying onStarted
 * and onFinished. Equality and hashing use both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class FilterTransformer implements LensSessionContract {
    public final GiftCallback filterApplicator;
    public final mx4 transformer;

    public FilterTransformer(GiftCallback filterApplicator, mx4 transformer) {
        this.filterApplicator = filterApplicator;
        this.transformer = transformer;
    }

    @Override
    public final Object a(Object obj) {
        LensSession lensSession = (LensSession) obj;
        en2.d(lensSession, "input");
        AbstractSingle single = AbstractSingle.a(lensSession).a(this.transformer);
        rj observer = new rj();
        single.a(observer);
        // Blocks the calling thread until the transformed single produces its value.
        Object blockingGet = observer.b();
        en2.c(blockingGet, "blockingGet(...)");
        return (Boolean) this.filterApplicator.c().a((LensSession) blockingGet);
    }

    @Override
    public final Object a(ValueFactory factory) {
        // Casts the factory to a LensSession and runs it through the blocking path above.
        return (Boolean) a((LensSession) (Object) factory);
    }

    @Override
    public final AbstractSingle applyWithCallbacks(Object obj, ValueProvider5 onStarted, ResultCallback3 onFinished) {
        LensSession lensSession = (LensSession) obj;
        en2.d(lensSession, "input");
        en2.d(onStarted, "onStarted");
        en2.d(onFinished, "onFinished");
        return AbstractSingle.a(lensSession).a(this.transformer).a(new s5(this, onStarted, onFinished));
    }

    @Override
    public final AbstractStream timeout(long j, TimeUnit timeUnit) {
        en2.d(timeUnit, "timeUnit");
        // Returns gt3.a for every duration and unit; neither value changes the result.
        return gt3.a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterTransformer)) {
            return false;
        }
        FilterTransformer that = (FilterTransformer) other;
        if (!en2.a(this.filterApplicator, that.filterApplicator)) {
            return false;
        }
        if (!en2.a(this.transformer, that.transformer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies filterApplicator's hash by 31 and adds transformer's hash, covering the same
        // two fields equals compares.
        return this.transformer.hashCode() + (this.filterApplicator.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApplyFilterWithTransformer(filterApplicator=" + this.filterApplicator + ", transformer=" + this.transformer + ")";
    }
}
