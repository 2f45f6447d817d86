package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Tracks observers by identity and is notified when the first one is added and when the last one is removed.
 *
 * @param <T> observer type
 */

public abstract class ObserverCounter<T> {

    public final Set<T> observers = Collections.newSetFromMap(new IdentityHashMap());

    public final void updateObserver(T observer, boolean add) {
        int size = observers.size();
        if (add) {
            observers.add(observer);
            if (size == 0) {
                this.onFirstObserver();
            }
        } else if (this.observers.remove(observer) && size == 1) {
            this.onLastObserver();
        }
    }

    public abstract void onFirstObserver();

    public abstract void onLastObserver();
}
