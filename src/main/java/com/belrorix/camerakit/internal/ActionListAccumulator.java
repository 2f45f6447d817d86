package com.belrorix.camerakit.internal;

/** Scans actions into pairs: the new action becomes current, the old current previous. */
public enum ActionListAccumulator implements ValueMapper {
    INSTANCE;

    @Override
    public Object apply(Object stateAndValue) {
        Object[] row = (Object[]) stateAndValue;
        ActionPair pair = (ActionPair) row[0];
        return new ActionPair((AbstractBase) row[1], pair.current);
    }
}
