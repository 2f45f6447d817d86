package unnamed;

/** The future a resolver completes when its completer is given up. */
public final class SettableHandle extends FallbackHandle {
}
