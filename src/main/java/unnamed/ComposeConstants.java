package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/** Compose constants under the names the app's root reads them by. */
public final class ComposeConstants {
    public static final SnapshotMutationPolicy equalityPolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();

    private ComposeConstants() {
    }
}
