package unnamed;

/** An observable int (Compose's MutableIntState) read with intValue(), as the audio party stage does. */
public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
    default int intValue() {
        return getIntValue();
    }
}
