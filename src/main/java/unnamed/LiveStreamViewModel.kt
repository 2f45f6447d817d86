package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The live room's screen state, kept across configuration changes. */
class LiveStreamViewModel : ViewModel() {
    @JvmField val stateHolder: StateHolder = StateHolder()

    /** The room state the activity collects. */
    class StateHolder {
        @JvmField val flow: MutableStateFlow<Any?> = MutableStateFlow(null)
    }
}
