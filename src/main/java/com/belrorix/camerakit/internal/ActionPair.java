package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * The camera use case's last two actions: the one before and the current one ({@link #INITIAL}
 * holds the idle state twice); {@link ActionPairShifter} moves on by one action.
 */
public final class ActionPair {
    public static final ActionPair INITIAL = new ActionPair(new IdleState2(0, 0, 3, null), new IdleState2(0, 0, 3, null));

    public final AbstractBase previous;
    public final AbstractBase current;

    public ActionPair(AbstractBase previous, AbstractBase current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionPair)) {
            return false;
        }
        ActionPair o = (ActionPair) other;
        return Objects.equals(previous, o.previous) && Objects.equals(current, o.current);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(previous) * 31 + Objects.hashCode(current);
    }

    @Override
    public String toString() {
        return "ActionPair(previous=" + previous + ", current=" + current + ')';
    }
}
