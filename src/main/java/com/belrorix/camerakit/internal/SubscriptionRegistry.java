/*
 * Tracks disposable handles grouped under string keys, and one handle may sit under several keys.
 * add puts a handle into its key's set under the object lock. dispose removes every key the
 * selector accepts, then disposes only those removed handles that no key left in the map still
 * holds. The map is concurrent, so the passes in dispose that read it outside the lock do not fail
 * on changes made at the same time.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ProxyDispatcher;

public final class SubscriptionRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();

    /**
     * Example: entries a={h1,h2} and b={h2} with a selector that accepts only a; key a is removed,
     * b is kept with h2, so h1 is disposed and h2 stays alive.
     */
    public final void dispose(ResultCallback3 selector) {
        NullChecks.checkParameter(selector, "selector");
        Set removed;
        synchronized (this) {
            removed = new LinkedHashSet<>();
            Iterator iterator = this.entries.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Set handles = (Set) entry.getValue();
                if ((Boolean) selector.test(key)) {
                    removed.addAll(handles);
                    iterator.remove();
                }
            }
        }
        // This pass runs outside the lock over the live map and applies the selector again, so
        // keys added meanwhile that it accepts are not counted as still held.
        Iterable remaining = this.entries.entrySet();
        NullChecks.checkValue(remaining, "<get-entries>(...)");
        ArrayList kept = new ArrayList<>();
        for (Object item : remaining) {
            Map.Entry entry = (Map.Entry) item;
            NullChecks.checkNotNull(entry);
            Object key = entry.getKey();
            NullChecks.checkValue(key, "component1(...)");
            if (!(Boolean) selector.test((String) key)) {
                kept.add(item);
            }
        }
        ArrayList stillHeld = new ArrayList<>();
        int size = kept.size();
        for (int i = 0; i < size; i++) {
            Map.Entry entry = (Map.Entry) kept.get(i);
            NullChecks.checkNotNull(entry);
            Object handles = entry.getValue();
            NullChecks.checkValue(handles, "component2(...)");
            CollectionOps.addAll((Set) handles, stillHeld);
        }
        // only handles that no remaining key still holds are disposed
        Iterator iterator = SetOperations.minus(removed, stillHeld).iterator();
        while (iterator.hasNext()) {
            ((ResourceHandle) iterator.next()).dispose();
        }
    }

    /**
     * Each key's value is a Set, so adding the same handle twice under one key stores it once; the
     * lock keeps the read and put for a key from interleaving with another add.
     */
    public final void add(String key, ResourceHandle disposable) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(disposable, "disposable");
        Collection added = Collections.singleton(disposable);
        NullChecks.checkValue(added, "singleton(...)");
        synchronized (this) {
            if (!added.isEmpty()) {
                Set set = (Set) this.entries.get(key);
                this.entries.put(key, set != null ? SetOperations.plus(set, added) : ListSorter.toSet(added));
            }
        }
    }

    public static void disposeAll(SubscriptionRegistry registry) {
        registry.dispose(new ProxyDispatcher(18));
    }

    /**
     * Selector that accepts every key; passed to dispose, it would empty the map and dispose every
     * handle in it.
     */
    public static final boolean matchAll(String it) {
        NullChecks.checkParameter(it, "");
        return true;
    }
}
