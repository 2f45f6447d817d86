package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A snapshot state value: its policy decides when a write is a change and how writes merge. */
public interface SnapshotMutableValue {
    SnapshotMutationPolicy getPolicy();
}
