package com.belrorix.camerakit.internal;

public final class IterableFlattener implements ValueMapper {
    public static final IterableFlattener INSTANCE = new IterableFlattener();

    @Override
    public final Object map(Object p0) {
        // Turns the Iterable into a source through AbstractStream.fromIterable. A null input fails at the
        // check.
        Iterable iterable = (Iterable) p0;
        Preconditions.checkNotNull(iterable, "p0");
        return AbstractStream.fromIterable(iterable);
    }
}
