package unnamed;

import java.util.ArrayDeque;

/**
 * An {@link ArrayDeque} whose {@link #add} method is left to subclasses.
 */
public abstract class AddOnlyDeque extends ArrayDeque {
    /**
     * Subclasses must supply add. Other ArrayDeque methods keep their behaviour.
     */
    @Override
    public abstract boolean add(Object e);
}
