package unnamed

/** Carries out an app action (com.fennoro.datingapp.action.*) that a launch left for the main screen. */
fun interface PendingActionHandler {
    fun handle(action: String)
}
