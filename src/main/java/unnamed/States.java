/*
 * Wraps mutableStateOf so writing a value equal to the current one (by equals) causes no
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A snapshot state (mutableStateOf with structural equality). */
public final class States {
    private States() {
    }

    public static MutableState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
