package unnamed

import com.fennoro.datingapp.LiveStreamActivity

/**
 * What a live room's leave dialog confirms, chosen by kind: 0 a guest leaves the PK battle (the
 * whole stream outside PK mode), 1 the stream is ended.
 */
class LiveStreamConfirmAction(
    private val activity: LiveStreamActivity,
    private val kind: Int,
) : Thunk {
    override fun invoke(): Any? {
        when (kind) {
            0 -> if (activity.pkModeEnabled) activity.exitPkStream() else activity.exitStream()
            else -> {
                // The room's stop (LiveStreamRunnable 3: its session closes, a host's stream ends in the store), then it closes.
                LiveStreamRunnable(activity, 3).run()
                activity.exitStream()
            }
        }
        return Unit
    }
}
