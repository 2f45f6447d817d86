/*
 * Answers lens repository queries by building a stream for the criteria and forwarding its results
 * and errors to the caller's consumer. get limits the stream to one result, while observe leaves
 * it open. Both register the subscription with the parent group and return a Closeable that wraps
 * its handle. Available criteria combine one query per group id. ById criteria map one group's
 * query for a single non-blank id. If the parent is already disposed, the consumer gets
 * Result.None at once and nothing is subscribed.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;

import unnamed.DisposableCloseable;
import unnamed.LambdaCloseable;
import unnamed.MediaSdkAdapter;

public final class LensRepositoryImpl2 implements LensesComponent.Repository {

    /**
     * Maps a group id to its QueryProvider; the code below treats a null return as a group without
     * a provider.
     */
    public final ResultCallback3 repositoryProvider;

    public final DisposableGroup parent;

    public LensRepositoryImpl2(ResultCallback3 lensRepositoryProvider, DisposableGroup disposableGroup) {
        NullChecks.checkParameter(lensRepositoryProvider, "lensRepositoryProvider");
        this.repositoryProvider = lensRepositoryProvider;
        this.parent = disposableGroup;
    }

    // close action used when nothing was subscribed
    public static final void closeNoOp() {}

    public static final void disposeQuery(DisposeHandle disposable) {
        disposable.dispose();
    }

    @Override
    public final void get(LensesComponent.Repository.QueryCriteria queryCriteria, Consumer consumer) {
        NullChecks.checkParameter(queryCriteria, "queryCriteria");
        NullChecks.checkParameter(consumer, "onResult");
        queryWithTimeout(1L, queryCriteria, consumer);
    }

    @Override
    public final Closeable observe(LensesComponent.Repository.QueryCriteria queryCriteria, Consumer consumer) {
        NullChecks.checkParameter(queryCriteria, "queryCriteria");
        NullChecks.checkParameter(consumer, "onResult");
        return queryWithTimeout(Long.MAX_VALUE, queryCriteria, consumer);
    }

    public final Closeable queryWithTimeout(long j11, LensesComponent.Repository.QueryCriteria queryCriteria, Consumer consumer) {
        // Checked first, so no stream is built or subscribed once the parent group is disposed.
        if (this.parent.disposed) {
            Logger3.INSTANCE.debug("DefaultLensRepository", "Parent has been disposed already, calling back with Result.None");
            consumer.accept(LensesComponent.Repository.Result.None.INSTANCE);
            // The caller still receives a Closeable here, even though no subscription exists.
            return new LambdaCloseable(25);
        }
        FlowStream flowable;
        if (queryCriteria instanceof LensesComponent.Repository.QueryCriteria.Available) {
            Iterable groupIds = ((LensesComponent.Repository.QueryCriteria.Available) queryCriteria).getGroupIds();
            // Presized from the group ids; exactly one stream is added per id, in iteration order.
            ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(groupIds));
            for (String groupId : (Iterable<String>) groupIds) {
                QueryProvider queryProvider = (QueryProvider) this.repositoryProvider.invoke(groupId);
                FlowStream query;
                if (queryProvider != null && (query = queryProvider.query(AllCriteria.INSTANCE)) != null) {
                    // Without a take limit, each group starts with an empty value so combineLatest
                    // can emit before every group has results. Groups with no provider or query
                    // contribute only that empty value.
                    arrayList.add(j11 < Long.MAX_VALUE ? query : query.startWithItem(EmptyLensValue.INSTANCE));
                } else {
                    arrayList.add(FlowStream.just(EmptyLensValue.INSTANCE));
                }
            }
            // Each combined emission goes through AvailableResultCombiner together with the
            // original criteria.
            flowable = FlowStream.combineLatest(arrayList, new AvailableResultCombiner(queryCriteria));
        } else if (queryCriteria instanceof LensesComponent.Repository.QueryCriteria.ById) {
            LensesComponent.Repository.QueryCriteria.ById byId = (LensesComponent.Repository.QueryCriteria.ById) queryCriteria;
            String id2 = byId.getId();
            MaybeLensId lensId;
            // A null or blank id, such as one made only of spaces, becomes NoLensId and yields
            // just Result.None, without asking any provider.
            if (id2 == null) {
                lensId = NoLensId.INSTANCE;
            } else {
                String obj = id2.toString();
                if (StringsKt.isBlank((CharSequence) obj)) {
                    lensId = NoLensId.INSTANCE;
                } else {
                    lensId = new LensId(obj);
                }
            }
            if (lensId instanceof LensId) {
                QueryProvider queryProvider2 = (QueryProvider) this.repositoryProvider.invoke(byId.getGroupId());
                FlowStream query;
                // A missing provider or a null query falls back to a single empty value, which
                // ByIdResultMapper then turns into a result.
                if (queryProvider2 == null || (query = queryProvider2.query(new BatchQueryCriteria((LensId) lensId))) == null) {
                    query = FlowStream.just(EmptyLensValue.INSTANCE);
                }
                // Without a take limit, Result.None is emitted first, before any mapped query result.
                FlowStream mapped = query.map(new ByIdResultMapper(queryCriteria));
                flowable = j11 < Long.MAX_VALUE ? mapped : mapped.startWithItem(LensesComponent.Repository.Result.None.INSTANCE);
            } else {
                flowable = FlowStream.just(LensesComponent.Repository.Result.None.INSTANCE);
            }
        } else {
            MediaSdkAdapter.throwUnreachable();
            return null;
        }
        // get passes 1, so take(1) ends after the first result; observe passes Long.MAX_VALUE and
        // skips take entirely.
        DisposeHandle a11 = (j11 < Long.MAX_VALUE ? flowable.take(j11) : flowable).subscribe(new ResultForwarder(consumer), new ErrorForwarder(consumer), FunctionConstants.EMPTY_ACTION);
        // Because the handle is added to the parent group, disposing the group also ends this
        // query.
        this.parent.add(a11);
        return new DisposableCloseable(a11, 1);
    }
}
