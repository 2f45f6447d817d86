package unnamed;

/** Work run as one guarded (critical) section; execute() returns its result. */
public interface GuardedSection {
    Object execute();
}
