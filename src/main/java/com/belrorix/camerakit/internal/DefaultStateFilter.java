/*
 * A single shared predicate. It casts its argument to a ValuePair and accepts the pair only when
 * the source of its first element, taken as a MediaSession, equals DefaultMediaSource.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateFilter implements Predicate2 {
    public static final DefaultStateFilter INSTANCE = new DefaultStateFilter();

    @Override
    public final boolean test(Object o) {
        // Anything that is not a ValuePair fails here with a ClassCastException.
        ValuePair pair = (ValuePair) o;
        Preconditions.checkNotNullParameter(pair, "");
        return Preconditions.areEqual(((MediaSession) pair.first).getSource(), DefaultMediaSource.INSTANCE);
    }
}
