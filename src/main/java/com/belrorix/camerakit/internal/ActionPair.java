package com.belrorix.camerakit.internal;

/** The latest camera action with the one before it; INITIAL holds the idle state twice. */
public final class ActionPair {
    public static final ActionPair INITIAL = new ActionPair(new IdleState2(0, 0, 3, null), new IdleState2(0, 0, 3, null));

    public final AbstractBase current;
    public final AbstractBase previous;

    public ActionPair(AbstractBase current, AbstractBase previous) {
        this.current = current;
        this.previous = previous;
    }

    @Override
    public String toString() {
        return "ActionPair(current=" + current + ", previous=" + previous + ')';
    }
}
