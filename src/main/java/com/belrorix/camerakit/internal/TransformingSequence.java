/*
 * A lazy mapped view of a sequence: nothing is transformed until its iterator is read, and then
 * each element goes through the transform as it is taken.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The elements of a sequence, each transformed as it is read. */
public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final v52 transform;

    public TransformingSequence(Sequence source, v52 transform) {
        Preconditions.checkNotNullParameter(source, "source");
        Preconditions.checkNotNullParameter(transform, "transform");
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new pass over the source, so every iteration runs the transform
        // again.
        return new TransformingIterator(source.iterator(), transform);
    }
}
