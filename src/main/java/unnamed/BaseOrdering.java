package unnamed;

import java.util.Comparator;

/** A comparator that can hand out its reverse. */
public abstract class BaseOrdering implements Comparator {
    public BaseOrdering(int flags) {
    }

    public abstract BaseOrdering reverse2();
}
