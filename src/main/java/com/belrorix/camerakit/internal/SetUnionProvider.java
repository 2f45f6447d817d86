/*
 * Provider that merges values from single-item providers and collection providers into one
 * unmodifiable set on each get, dropping duplicates. It first calls every collection provider once
 * to total the sizes, so the HashSet can be sized for all values. It then adds each single value,
 * followed by each collection's elements.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SetUnionProvider implements Provider {
    public static final int EMPTY_SIZE;
    public final List singleProviders;
    public final List collectionProviders;

    static {
        EMPTY_SIZE = 0;
        InstanceSupplier.of(Collections.EMPTY_SET);
    }

    public SetUnionProvider(List list, List list2) {
        this.singleProviders = list;
        this.collectionProviders = list2;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        // Counting starts from the number of single providers: 2 singles plus collections of 3 and
        // 4 elements give 9 for capacityFor.
        int size = this.singleProviders.size();
        int size2 = this.collectionProviders.size();
        ArrayList arrayList = new ArrayList(size2);
        for (int i = 0; i < size2; i++) {
            // Each collection provider is called exactly once per get; its result is kept, so the
            // adding pass below does not call it again.
            Collection collection = (Collection) ((Provider) this.collectionProviders.get(i)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        HashSet hashSet = new HashSet(unnamed.MapUtils.capacityFor(size));
        int size3 = this.singleProviders.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Object obj = ((Provider) this.singleProviders.get(i2)).get();
            // getClass() serves as a null check: a null value throws NullPointerException here.
            obj.getClass();
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            Iterator it = ((Collection) arrayList.get(i3)).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                hashSet.add(next);
            }
        }
        // Each call returns a new set, wrapped read-only.
        return Collections.unmodifiableSet(hashSet);
    }
}
