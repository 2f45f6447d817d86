/*
 * Answers a query by asking every source QueryEngine and combining their streams into one
 * Flowable. When parallel is set and the criteria is a BatchQueryCriteria, the source streams are
 * merged and passed through ParallelResultSelector. Otherwise each source stream is mapped through
 * LensSourceMapper, and LensListFlattener joins the results.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MergedQueryResolver implements QueryEngine {
    public final List sources;
    public final QualifiedSchedulers qualifiedSchedulers;
    public final TimeUnit timeUnit;
    public final boolean parallel;

    public MergedQueryResolver(List sources, QualifiedSchedulers qualifiedSchedulers, TimeUnit timeUnit, boolean parallel) {
        Preconditions.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.sources = sources;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.timeUnit = timeUnit;
        this.parallel = parallel;
    }

    @Override
    public final Flowable query(QueryCriteria queryCriteria) {
        Preconditions.checkNotNullParameter(queryCriteria, "queryCriteria");
        if (parallel && queryCriteria instanceof BatchQueryCriteria) {
            List list = sources;
            // Results keep the order of sources, so the merge starts from the first source's
            // stream.
            ArrayList results = new ArrayList(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                results.add(((QueryEngine) it.next()).query(queryCriteria));
            }
            Iterator resultIterator = results.iterator();
            Flowable merged;
            if (resultIterator.hasNext()) {
                // A single source is used as is; shared streams are only built once a second
                // source exists.
                merged = Flowable.a((StreamSource) resultIterator.next());
                if (resultIterator.hasNext()) {
                    // Every source is shared so that it is subscribed to only once.
                    ConnectableStream first = merged.b();
                    Flowable combined = new RefCountStream(first, 0L, TimeUnit.NANOSECONDS, null);
                    merged = combined;
                    while (resultIterator.hasNext()) {
                        ConnectableStream next = Flowable.a((StreamSource) resultIterator.next()).b();
                        RefCountStream shared = new RefCountStream(next, 0L, TimeUnit.NANOSECONDS, null);
                        // Each new shared stream is wrapped around the previous combination; with
                        // three sources this yields MergedStream(third, MergedStream(second,
                        // first)).
                        combined = new MergedStream(shared, combined);
                        merged = merged.a(combined);
                    }
                }
            } else {
                int bufferSize = Flowable.a;
                // No sources gives EmptyStream.INSTANCE, which still passes through the selector
                // below.
                merged = EmptyStream.INSTANCE;
            }
            return merged.a(ParallelResultSelector.INSTANCE).a(1L);
        }
        List list = sources;
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each source's stream is given EmptyLensValue.INSTANCE through b before it is
            // concat-mapped.
            FallbackStream withFallback = ((QueryEngine) it.next()).query(queryCriteria).b(EmptyLensValue.INSTANCE);
            LensSourceMapper mapper = new LensSourceMapper(this);
            withFallback.getClass();
            int prefetch = Flowable.a;
            // Flowable.a is checked to be positive before it serves as the ConcatMapStream
            // prefetch.
            ArgumentChecks.verifyPositive(prefetch, "prefetch");
            arrayList.add(new ConcatMapStream(withFallback, mapper, prefetch));
        }
        return Flowable.a(arrayList, LensListFlattener.INSTANCE);
    }
}
