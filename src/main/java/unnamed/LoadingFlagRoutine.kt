/*
 * Raises the flag while PkMatchmaker.load runs with the repository, then clears it even if loading
 * throws.
 */
package unnamed

import androidx.compose.runtime.MutableState

class LoadingFlagRoutine(
    private val repository: SwipeController,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        flag.value = true
        try {
            PkMatchmaker.load(repository)
        } finally {
            flag.value = false
        }
    }
}
