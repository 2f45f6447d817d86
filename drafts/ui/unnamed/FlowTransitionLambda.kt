package unnamed

import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.MainActivity

/** The battle set-up is done: it closes, the battle list opens and the live data is reloaded. */
class FlowTransitionLambda(
    private val activity: MainActivity,
    private val primaryFlow: MutableState<Any?>,
    private val followUpFlow: MutableState<Any?>
) : StepCallback {
    override fun invoke(result: Any?): Any? {
        primaryFlow.value = false
        followUpFlow.value = true
        activity.viewModel.refreshLiveData()
        return Unit
    }
}
