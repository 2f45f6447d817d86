/*
 * Static helpers for the reactive stream types: combining a list of streams, reading a lazy value,
 * and building a deferred stream from a list through a checked initializer.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DispatchingSupplier;
import unnamed.IndexedCallable;

public abstract class ObservableUtils {
    public static final yy1 combineLatest(List list) {
        ArrayList list2 = new ArrayList(m10.a(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each stream is converted with ge.LATEST and mapped by LatestMapper before
            // ListCombiner combines them.
            list2.add(((AbstractStream) it.next()).a(ge.LATEST).d(LatestMapper.INSTANCE));
        }
        FlowableCombineLatest combined = yy1.a(list2, new ListCombiner());
        ConnectableFlowable collected = new FlowableOnBackpressureLatest(combined).b();
        return new j22(collected, 0L, TimeUnit.NANOSECONDS, null);
    }

    public static final n94 getLazyValue(zr2 lazy) {
        // Unchecked cast; a lazy value of another type throws ClassCastException.
        return (n94) lazy.getValue();
    }

    public static final FlowableDefer fromLazyList(ArrayList arrayList) {
        // The list is captured by an IndexedCallable with selector 18 and checked under the name
        // "initializer" before being deferred.
        IndexedCallable initializer = new IndexedCallable(arrayList, 18);
        e45 createChecked = CheckedFactory.createChecked(initializer, "initializer", initializer);
        return yy1.a(new DispatchingSupplier(createChecked, 3));
    }
}
