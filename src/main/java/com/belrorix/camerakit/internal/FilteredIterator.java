/*
 * Lazily filters another iterator, yielding only the elements for which the predicate returns
 * true. hasNext looks ahead: it caches the next match in nextValue and tracks progress in a
 * four-value state. next hands out that value and resets the state to NOT_READY, so the following
 * hasNext fetches again.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

import unnamed.IterationErrors;
import unnamed.MediaSdkAdapter;

public final class FilteredIterator extends ReadOnlyIterator {
    public final Iterator iterator;
    public final ObjectPredicate predicate;
    public Object nextValue;
    public IteratorState state;

    public FilteredIterator(Iterator iterator, ObjectPredicate predicate) {
        super();
        this.state = IteratorState.NOT_READY;
        this.iterator = iterator;
        this.predicate = predicate;
    }


    @Override
    public final boolean hasNext() {
        Object tmpValueTmp;
        IteratorState state = this.state;
        if(state != IteratorState.FAILED) {
            switch(state) {
                case DONE: {
                    return false;
                }
                case READY: {
                    return true;
                }
                default: {
                    // The state is FAILED during the search, so an exception from the source or
                    // the predicate leaves the iterator unusable. Later hasNext calls then reach
                    // the illegal-state path instead of resuming halfway.
                    this.state = IteratorState.FAILED;

                    while(true) {
                        if(!this.iterator.hasNext()) {
                            this.state = IteratorState.DONE;
                            tmpValueTmp = null;
                            break;
                        }

                        // Elements that fail the predicate are consumed and dropped. Example:
                        // source [1, 2, 3] with an is-even predicate skips 1, caches 2 and becomes
                        // READY. After next returns 2, the following hasNext consumes 3, finds the
                        // end and switches to DONE.
                        tmpValueTmp = this.iterator.next();
                        if(this.predicate.apply(tmpValueTmp)) {
                            break;
                        }
                    }

                    this.nextValue = tmpValueTmp;
                    if(this.state == IteratorState.DONE) {
                        return false;
                    }

                    this.state = IteratorState.READY;
                    return true;
                }
            }
        }

        MediaSdkAdapter.throwIllegalState();
        return false;
    }

    @Override
    public final Object next() {
        if(this.hasNext()) {
            this.state = IteratorState.NOT_READY;
            Object nextValueTmp = this.nextValue;
            // Clearing the cached value releases the reference once it has been returned.
            this.nextValue = null;
            return nextValueTmp;
        }
        // Reached only when hasNext returned false.
        IterationErrors.noSuchElement();
        return null;
    }
}
