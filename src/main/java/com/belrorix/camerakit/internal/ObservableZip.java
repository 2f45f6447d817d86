/*
 * Subscribes one ObservableZipObserver per source and leaves the combining to
 * ObservableZipCoordinator. Sources come from the array a when it is set, otherwise from the
 * iterable b. c is the zipper and d is passed on as the buffer size. The downstream receives the
 * coordinator as its disposable before any source is subscribed, so it can dispose during
 * subscription and keep later sources from being subscribed.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ObservableZip extends Observable {
    public final ObservableSource[] a;
    public final Iterable b;
    public final Function c;
    public final int d;

    public ObservableZip(ObservableSource[] a, ArrayList b, Function c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        int length;
        ObservableSource[] sources = this.a;
        if (sources == null) {
            // Collect the sources from the iterable, growing the array as needed.
            sources = new ObservableSource[8];
            try {
                Iterator it = this.b.iterator();
                int count = 0;
                while (it.hasNext()) {
                    ObservableSource source = (ObservableSource) it.next();
                    if (count == sources.length) {
                        // When the array is full it grows by a quarter: 8 → 10 → 12 → 15 → 18.
                        ObservableSource[] grown = new ObservableSource[(count >> 2) + count];
                        System.arraycopy(sources, 0, grown, 0, count);
                        sources = grown;
                    }
                    count++;
                    // A null source throws here, and the catch below turns that into an error for
                    // the observer.
                    Objects.requireNonNull(source, "The Iterator returned a null ObservableSource");
                    sources[count - 1] = (ObservableSource) source;
                }
                length = count;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(th);
                return;
            }
        } else {
            length = sources.length;
        }
        // With no sources there is never a row to zip, so the stream completes at once.
        if (length == 0) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
            return;
        }
        ObservableZipCoordinator coordinator = new ObservableZipCoordinator(observer, this.c, length, this.d);
        ObservableZipObserver[] observers = coordinator.c;
        int observerCount = observers.length;
        coordinator.a.onSubscribe(coordinator);
        // Stops subscribing once the coordinator is disposed (g) or has ended (f). This happens,
        // for example, when an earlier source fails or completes empty during its own subscribe
        // call.
        for (int i = 0; i < observerCount && !coordinator.g && !coordinator.f; i++) {
            sources[i].subscribe(observers[i]);
        }
    }
}
