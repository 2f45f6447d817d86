package com.belrorix.camerakit.internal;

/** Scans actions into pairs: the new action becomes current, the old current previous. */
public enum ActionListAccumulator implements ValueMapper {
    INSTANCE;

    @Override
    public Object apply(Object stateAndValue) {
        Object[] row = (Object[]) stateAndValue;
        return ActionPairShifter.INSTANCE.apply(row[0], row[1]);
    }
}
