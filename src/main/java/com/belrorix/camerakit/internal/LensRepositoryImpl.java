/*
 * In-memory lens store for one group that publishes its current lens list through a
 * LensesProcessor. add(byte[]) parses an envelope into descriptors tagged with the group id,
 * returns them as lenses straight away, and schedules the merge onto the serial scheduler; remove
 * schedules the removal of matching ids the same way. The list edits themselves happen in runAdd
 * and runRemove, which read the processor's latest list, build a replacement and push it. Each
 * scheduled task is tracked in workDisposables so close can cancel pending work. query either
 * streams the whole list or filters it by criteria.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.MediaSdkAdapter;
import unnamed.SerialRunnable;

public final class LensRepositoryImpl implements LensRepositoryInjector, QueryProvider {
    /**
     * Holds one tracker per scheduled add or remove; close disposes them all, cancelling work that
     * has not yet run.
     */
    private final CompositeDisposable workDisposables;
    private final LensesProcessor lensesProcessor;
    private final String groupId;
    private final Scheduler serialScheduler;

    public LensRepositoryImpl(String str, QualifiedSchedulers qualifiedSchedulers) {
        Preconditions.checkNotNullParameter(str, "groupId");
        Preconditions.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.groupId = str;
        this.workDisposables = new CompositeDisposable();
        // Casts to the concrete implementation to reach its serial scheduler, so any other
        // QualifiedSchedulers implementation throws ClassCastException.
        this.serialScheduler = ((QualifiedSchedulersImpl) qualifiedSchedulers).serial;
        this.lensesProcessor = LensesProcessor.create();
    }

    public static void runRemove(LensRepositoryImpl lensRepositoryImpl, String[] strArr) {
        remove$lambda$3(lensRepositoryImpl, strArr);
    }

    private static final void remove$lambda$3(LensRepositoryImpl lensRepositoryImpl, String[] strArr) {
        // Current lens list, or null once the processor has completed or failed.
        Object state = lensRepositoryImpl.lensesProcessor.value.get();
        // A completed or failed processor counts as an empty list, so removal then matches nothing
        // and publishes nothing.
        Iterable iterable = (List) (state == CompletionMarker.COMPLETE || state instanceof ErrorMarker ? null : state);
        if (iterable == null) {
            iterable = EmptyLensValue.INSTANCE;
        }
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            LensDescriptor2 lensDescriptor = (LensDescriptor2) obj;
            // A lens is removed only if its id is in the given array and its lens also belongs to
            // this repository's group; lenses with the same id from other groups stay.
            if (StringArrays.contains(strArr, lensDescriptor.info.id) ? Preconditions.areEqual((Object) LensSessionFactory.toLens(lensDescriptor).groupId, (Object) lensRepositoryImpl.getGroupId()) : false) {
                arrayList.add(obj);
            }
        }
        // Publishes only when at least one lens matched; the new list is the old one minus the
        // matches.
        if (!arrayList.isEmpty()) {
            lensRepositoryImpl.lensesProcessor.update(ListSorter.difference(iterable2, (Collection) arrayList));
        }
    }

    /**
     * Schedules the merge of these descriptors onto the serial scheduler instead of applying it on
     * the caller's thread.
     */
    private final void add(LensDescriptor2... lensDescriptorArr) {
        Scheduler scheduler = this.serialScheduler;
        SerialRunnable serialRunnable = new SerialRunnable(20, this, lensDescriptorArr);
        CompositeDisposable compositeDisposable = this.workDisposables;
        Preconditions.checkNotNullParameter(scheduler, "<this>");
        Preconditions.checkNotNullParameter(serialRunnable, "runnable");
        AtomicDisposable atomicDisposable = new AtomicDisposable();
        // The tracker is registered before scheduling, so close can cancel the task even if it is
        // disposed while schedule is still running.
        if (compositeDisposable != null) {
            compositeDisposable.add(atomicDisposable);
        }
        Disposable schedule = scheduler.schedule(DisposableTasks.wrap(serialRunnable, compositeDisposable, atomicDisposable));
        // Stores the scheduled task's disposable in the tracker, so disposing the tracker through
        // workDisposables also cancels the task.
        DisposableHelper.replace(atomicDisposable.disposable, schedule);
        DisposableTasks.release(compositeDisposable, atomicDisposable);
    }

    public static void runAdd(LensRepositoryImpl lensRepositoryImpl, LensDescriptor2[] lensDescriptorArr) {
        add$lambda$4(lensRepositoryImpl, lensDescriptorArr);
    }

    private static final void add$lambda$4(LensRepositoryImpl lensRepositoryImpl, LensDescriptor2[] lensDescriptorArr) {
        // Current lens list, or null once the processor has completed or failed.
        Object state = lensRepositoryImpl.lensesProcessor.value.get();
        // After completion or failure the current list counts as empty, so the published list then
        // holds only the incoming lenses.
        Collection collection = (List) (state == CompletionMarker.COMPLETE || state instanceof ErrorMarker ? null : state);
        Collection current = collection == null ? EmptyLensValue.INSTANCE : collection;
        LensCollector lensCollector = new LensCollector();
        // Incoming descriptors enter the collector before the current ones; the collector's item
        // order becomes the published order.
        lensCollector.addAll(lensDescriptorArr);
        lensCollector.addAll(current.toArray(new LensDescriptor2[0]));
        LensDescriptor2[] lensDescriptorArr2 = new LensDescriptor2[lensCollector.items.size()];
        List lensList = ArrayViews.asList(lensCollector.items.toArray(lensDescriptorArr2));
        lensRepositoryImpl.lensesProcessor.update(lensList);
    }

    public final void close() {
        this.workDisposables.dispose();
    }

    @Override
    public final String getGroupId() {
        return this.groupId;
    }

    @Override
    public final Flowable query(QueryCriteria queryCriteria) {
        Preconditions.checkNotNullParameter(queryCriteria, "queryCriteria");
        // AllCriteria streams the whole current list and BatchQueryCriteria wraps the criteria in
        // a LensIdFilter; any other type falls to throwNoWhenBranchMatched.
        if (queryCriteria instanceof AllCriteria) {
            return new LensesSource(this.lensesProcessor);
        }
        if (queryCriteria instanceof BatchQueryCriteria) {
            return this.lensesProcessor.queryLenses(new LensIdFilter(queryCriteria));
        }
        MediaSdkAdapter.throwNoWhenBranchMatched();
        return null;
    }

    @Override
    public final void remove(String... strArr) {
        Preconditions.checkNotNullParameter(strArr, "lensIds");
        Scheduler scheduler = this.serialScheduler;
        // Same tracking and scheduling as the private add, so close also cancels removals that
        // have not run yet.
        SerialRunnable serialRunnable = new SerialRunnable(19, this, strArr);
        CompositeDisposable compositeDisposable = this.workDisposables;
        Preconditions.checkNotNullParameter(scheduler, "<this>");
        Preconditions.checkNotNullParameter(serialRunnable, "runnable");
        AtomicDisposable atomicDisposable = new AtomicDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.add(atomicDisposable);
        }
        DisposableHelper.replace(atomicDisposable.disposable, scheduler.schedule(DisposableTasks.wrap(serialRunnable, compositeDisposable, atomicDisposable)));
        DisposableTasks.release(compositeDisposable, atomicDisposable);
    }

    @Override
    public final List<LensesComponent.Lens> add(byte[] bArr) {
        Collection list;
        Preconditions.checkNotNullParameter(bArr, "envelope");
        // Every parsed lens is tagged with this repository's group id, which remove later requires
        // to match.
        final String groupId = getGroupId();
        Preconditions.checkNotNullParameter(groupId, "groupId");
        try {
            if (false) {
                throw (ProtoParseException) null;
            }
            // A malformed envelope raises ProtoParseException and leads to an empty result instead
            // of an error reaching the caller.
            Iterable lensesList = LensList.parseFrom(bArr).getLensesList();
            if (lensesList != null) {
                ArrayList descriptors = new ArrayList();
                list = descriptors;
                for (LensMessage2 lensMessage2 : (Iterable<LensMessage2>) lensesList) {
                    Preconditions.checkNotNull(lensMessage2);
                    LensDescriptor2 lensDescriptor = LensSessionFactory.toDescriptor(lensMessage2, groupId);
                    // Messages that toDescriptor turns into null are dropped without notice.
                    if (lensDescriptor != null) {
                        descriptors.add(lensDescriptor);
                    }
                }
            } else {
                list = EmptyLensValue.INSTANCE;
            }
        } catch (ProtoParseException e) {
            list = EmptyLensValue.INSTANCE;
        }
        // Nothing is scheduled for an empty result, so a bad or empty envelope leaves the
        // repository untouched.
        if (!list.isEmpty()) {
            LensDescriptor2[] lensDescriptorArr = (LensDescriptor2[]) list.toArray(new LensDescriptor2[0]);
            // The merge runs later on the serial scheduler, so right after this call the new
            // lenses may not yet show up in query results.
            add(Arrays.copyOf(lensDescriptorArr, lensDescriptorArr.length));
        }
        // Converts the parsed descriptors to lenses in parse order; this list is returned whether
        // or not the merge has run yet.
        ArrayList<LensesComponent.Lens> arrayList = new ArrayList<>(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(LensSessionFactory.toLens((LensDescriptor2) it.next()));
        }
        return arrayList;
    }
}
