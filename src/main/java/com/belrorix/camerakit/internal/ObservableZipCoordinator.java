/*
 * The AtomicInteger counts drain requests, so only one thread runs the drain loop at a time. Other
 * callers just raise the count, and the running loop picks up their work. The row d is kept across
 * drain calls, so values already taken wait there for slower sources. Both dispose and end clear
 * every buffer and dispose every source observer.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Zips its sources ({@link ObservableZip}): each row takes the next value of every source, in source order,
 * and the zipper c turns it into one value for the observer a. The first error ends the stream;
 * so does a source that completes with no value left for the row. f is set once the stream has
 * ended, g once it is disposed.
 */
public final class ObservableZipCoordinator extends AtomicInteger implements Disposable {
    public final Observer a;
    public final Function b;
    public final ObservableZipObserver[] c;
    public final Object[] d;
    public volatile boolean f;
    public volatile boolean g;

    /**
     * One observer and one row slot are made per source, index-aligned with the sources that
     * ObservableZip subscribes.
     */
    public ObservableZipCoordinator(Observer downstream, Function zipper, int count, int bufferSize) {
        this.a = downstream;
        this.b = zipper;
        this.c = new ObservableZipObserver[count];
        for (int i = 0; i < count; i++) {
            this.c[i] = new ObservableZipObserver(this);
        }
        this.d = new Object[count];
    }

    @Override
    public void dispose() {
        if (!this.g) {
            this.g = true;
            disposeSources();
            // Clears only when no drain is running; a running drain sees g on its next pass and
            // clears the buffers itself. When this increment wins it is never undone, so later
            // drain calls return at once.
            if (getAndIncrement() == 0) {
                clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.g;
    }

    void disposeSources() {
        for (ObservableZipObserver observer : this.c) {
            observer.dispose();
        }
    }

    void clear() {
        Arrays.fill(this.d, null);
        for (ObservableZipObserver observer : this.c) {
            observer.queue.clear();
        }
    }

    void end() {
        // Setting f first stops ObservableZip's subscribe loop from subscribing any further
        // sources.
        this.f = true;
        clear();
        disposeSources();
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        Object[] row = this.d;
        // Example: A emits 1, 2 and B emits x. The row [1, x] is zipped and cleared. The next pass
        // puts 2 in slot 0, finds B empty and breaks. If B then completes with nothing queued, the
        // zip completes and 2 is dropped.
        while (true) {
            while (true) {
                if (this.g) {
                    clear();
                    return;
                }
                int empty = 0;
                for (int i = 0; i < this.c.length; i++) {
                    ObservableZipObserver observer = this.c[i];
                    // Only empty slots poll, so a filled slot keeps its value until the row is
                    // emitted.
                    if (row[i] == null) {
                        boolean done = observer.done;
                        Object value = observer.queue.poll();
                        // done is read before polling, and each source enqueues before it marks
                        // itself done. So a done source with an empty queue will never send
                        // another value, and the zip ends. A done source that still has a queued
                        // value goes on filling rows.
                        if (done && (observer.error != null || value == null)) {
                            end();
                            if (observer.error != null) {
                                this.a.onError(observer.error);
                            } else {
                                this.a.onComplete();
                            }
                            return;
                        }
                        if (value == null) {
                            empty++;
                        } else {
                            row[i] = value;
                        }
                    } else if (observer.done && observer.error != null) {
                        end();
                        this.a.onError(observer.error);
                        return;
                    }
                }
                // Some source has no value yet. The loop stops here, and that source's next onNext
                // calls drain again.
                if (empty != 0) {
                    break;
                }
                Object zipped;
                try {
                    // The zipper gets a copy of the row, so clearing the row afterwards does not
                    // change what it received.
                    zipped = Objects.requireNonNull(this.b.apply(row.clone()), "The zipper returned a null value");
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    end();
                    this.a.onError(error);
                    return;
                }
                this.a.onNext(zipped);
                Arrays.fill(row, null);
            }
            // Subtracts the passes just served. If other threads called drain in the meantime, the
            // count stays above zero and the loop runs again for them.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
