package com.belrorix.camerakit.internal;

/**
 * Maps each lens core state (a {@link LensLifecycle}) to the stream the mapper makes of it, such
 * as {@link LensLifecycleMapper#DEFAULT_MAPPER}'s lifecycle handlers.
 */
public final class StateMapper implements ValueMapper {
    public final ResultCallback3 mapper;

    public StateMapper(ResultCallback3 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object state) {
        Preconditions.checkNotNull(state, "state");
        return mapper.invoke(state);
    }
}
