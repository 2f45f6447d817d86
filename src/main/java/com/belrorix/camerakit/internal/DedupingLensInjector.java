/*
 * Wraps another lens injector and records the id of every lens it adds, so that close can remove
 * all of them from the delegate at once. add and remove pass through to the delegate while the
 * injector is open. close runs at most once because of the compareAndSet. After close, add returns
 * an empty list and remove does nothing. Every public mutator is synchronized, so the tracked id
 * list is only read or changed under the instance lock.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import unnamed.IdPredicate;

public final class DedupingLensInjector implements LensRepositoryInjector {
    private final LensRepositoryInjector delegate;
    private final AtomicBoolean closed;
    /**
     * Ids added through this wrapper and not yet removed; it stays in step with the delegate as
     * long as all changes go through this object.
     */
    private final List<String> addedLensIds;

    public DedupingLensInjector(LensRepositoryInjector delegate) {
        Preconditions.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.closed = new AtomicBoolean(false);
        this.addedLensIds = new ArrayList<>();
    }

    @Override
    public synchronized List<LensesComponent.Lens> add(byte[] envelope) {
        Preconditions.checkNotNullParameter(envelope, "envelope");
        if (this.closed.get()) {
            // A closed injector never reaches the delegate, so a lens cannot be added after its
            // ids have been cleared.
            return (List) EmptyLensValue.INSTANCE;
        }
        // Only lenses the delegate reports as added are tracked; if it returns the same id twice,
        // the id is recorded twice, and removal drops every copy.
        List add = this.delegate.add(envelope);
        if (!add.isEmpty()) {
            List<String> list = this.addedLensIds;
            ArrayList collectionSizeOrDefault = new ArrayList(add.size());
            Iterator it = add.iterator();
            while (it.hasNext()) {
                collectionSizeOrDefault.add(((LensesComponent.Lens) it.next()).getId());
            }
            list.addAll(collectionSizeOrDefault);
        }
        return add;
    }

    public synchronized void close() {
        // Only the first call flips the flag and removes the tracked ids, so later calls do
        // nothing.
        if (this.closed.compareAndSet(false, true)) {
            // The ids are copied into an array first, because removeInternal changes the list
            // while it removes them.
            String[] array = this.addedLensIds.toArray(new String[0]);
            removeInternal(Arrays.copyOf(array, array.length));
        }
    }

    @Override
    public String getGroupId() {
        return this.delegate.getGroupId();
    }

    @Override
    public synchronized void remove(String... lensIds) {
        Preconditions.checkNotNullParameter(lensIds, "lensIds");
        if (!this.closed.get()) {
            removeInternal(Arrays.copyOf(lensIds, lensIds.length));
        }
    }

    /**
     * Forwards the removal to the delegate first, then drops every tracked id that the predicate
     * accepts.
     */
    private final void removeInternal(String... strArr) {
        this.delegate.remove(Arrays.copyOf(strArr, strArr.length));
        List<String> list = this.addedLensIds;
        IdPredicate idPredicate = new IdPredicate(strArr, 3);
        Preconditions.checkNotNullParameter(list, "<this>");
        Preconditions.checkNotNullParameter(idPredicate, "predicate");
        // An ArrayList is RandomAccess and takes the in-place path below; other lists go through
        // CollectionsKt.removeAll.
        if (!(list instanceof RandomAccess)) {
            if (list instanceof KMappedMarker) {
                String message = list.getClass().getName()
                        .concat(" cannot be cast to kotlin.collections.MutableIterable");
                throw (ClassCastException) Preconditions.sanitizeStackTrace(new ClassCastException(message), TypeIntrinsics.class.getName());
            }
            CollectionsKt.removeAll(list, idPredicate);
            return;
        }
        // Compacts the kept ids to the front; afterwards index holds the new size
        int lastIndex = list.size() - 1;
        int index = 0;
        if (lastIndex >= 0) {
            int writeIndex = 0;
            while (true) {
                Object element = list.get(index);
                if (!(Boolean) idPredicate.invoke(element)) {
                    if (writeIndex != index) {
                        ((List) list).set(writeIndex, element);
                    }
                    writeIndex++;
                }
                if (index == lastIndex) {
                    index = writeIndex;
                    break;
                }
                index++;
            }
        }
        // The leftover slots are removed from the end backwards, down to index; for [a, c, c],
        // only the entry at position 2 is removed.
        if (index < list.size()) {
            int removeIndex = list.size() - 1;
            if (index <= removeIndex) {
                while (true) {
                    list.remove(removeIndex);
                    if (removeIndex == index) {
                        return;
                    }
                    removeIndex--;
                }
            }
        }
    }

    /**
     * Returns true when str appears in strArr; a null id is rejected with an exception.
     */
    public static boolean containsId(String str, String[] strArr) {
        return matchesId(strArr, str);
    }

    private static final boolean matchesId(String[] strArr, String str) {
        Preconditions.checkNotNullParameter(str, "id");
        return ArraysKt.contains(strArr, str);
    }
}
