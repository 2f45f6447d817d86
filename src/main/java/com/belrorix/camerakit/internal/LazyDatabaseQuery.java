/*
 * A query engine whose reactive source comes from lazyInitializer, which is built in the
 * constructor from the initializer and the scheduler. Each query reads that value and flat-maps
 * the criteria over it through CriteriaQueryMapper. The static helpers build a cached, scheduled
 * source from a supplier, resolve an engine from a provider, and check whether the current
 * thread's looper is the main looper.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import unnamed.IndexedSupplier;
import unnamed.PairBoundLambda;
import unnamed.SupplierCallable;

public final class LazyDatabaseQuery implements QueryEngine {
    public final LazyValue lazyInitializer;

    public LazyDatabaseQuery(Scheduler scheduler, ValueSupplier initializer) {
        Preconditions.checkNotNullParameter(scheduler, "scheduler");
        PairBoundLambda factory = new PairBoundLambda(3, initializer, scheduler);
        // Only the factory is stored here. query reads the value through getValue.
        this.lazyInitializer = CheckedFactory.createChecked(factory, "initializer", factory);
    }

    public static final ReactiveSource createCachedSource(ValueSupplier initializer, boolean z, Scheduler scheduler) {
        CallableSingle fromCallable = ReactiveSource.fromCallable(new SupplierCallable(initializer, 0));
        // When z is true, the callable is subscribed on the scheduler. Otherwise
        // RxHooks.withScheduler applies the scheduler together with the IndexedSupplier(5)
        // argument. Either way the result is wrapped in a CachedSource.
        ReactiveSource source = z ? fromCallable.subscribeOn(scheduler) : RxHooks.withScheduler(fromCallable, new IndexedSupplier(5), scheduler);
        return new CachedSource(source);
    }

    @Override
    public final QueryResult query(QueryCriteria queryCriteria) {
        Preconditions.checkNotNullParameter(queryCriteria, "queryCriteria");
        Object value = this.lazyInitializer.getValue();
        Preconditions.checkNotNullExpressionValue(value, "getValue(...)");
        // The lazy value must be a ReactiveSource, or this cast throws.
        return ((ReactiveSource) value).flatMap(new CriteriaQueryMapper(queryCriteria));
    }

    public static final QueryEngine resolveEngine(ValueSupplier provider) {
        return (QueryEngine) provider.invoke();
    }

    public static final boolean isOnMainLooper() {
        ValueSupplier guard = MainThreadChecks.requireMainThreadMessage;
        // Compares the calling thread's Looper with the main looper held by MainThreadChecks. A
        // thread with no looper gets null and so is not on the main looper.
        return Preconditions.areEqual(Looper.myLooper(), (Looper) ((SynchronizedLazy) MainThreadChecks.mainLooperHolder).getValue());
    }
}
