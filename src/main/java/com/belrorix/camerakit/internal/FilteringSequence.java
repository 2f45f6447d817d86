/*
 * Lazily yields the elements of the source sequence for which the predicate answers true, pulling
 * from the source only when hasNext or next needs another element.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

/** The elements of a sequence that the predicate keeps (it answers a Boolean), lazily. */
public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final v52 predicate;

    public FilteringSequence(Sequence source, v52 predicate) {
        Preconditions.checkNotNullParameter(source, "source");
        Preconditions.checkNotNullParameter(predicate, "predicate");
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator upstream = source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls until an element passes or the source ends; a found element is kept until
                // next() takes it, so repeated hasNext calls pull nothing more.
                while (!ready && upstream.hasNext()) {
                    Object candidate = upstream.next();
                    // A null answer from the predicate throws NullPointerException when it is
                    // unboxed.
                    if ((Boolean) predicate.a(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                Object result = next;
                // Clearing next drops the iterator's hold on the returned element.
                next = null;
                return result;
            }
        };
    }
}
