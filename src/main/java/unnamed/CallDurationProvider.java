package unnamed;

/** An observable int (Compose's MutableIntState) that callers also read as size(). */
public interface CallDurationProvider extends MutableIntState {
    default int size() {
        return getIntValue();
    }
}
