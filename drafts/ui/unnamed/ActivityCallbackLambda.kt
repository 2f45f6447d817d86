package unnamed

import com.fennoro.datingapp.MainActivity

/** Opens the chat with a user, (user id, display name) (0 from the game session, 1 from the call screen). */
class ActivityCallbackLambda(private val activity: MainActivity, private val kind: Int) : GiftCallback {
    override fun invoke(userId: Any?, displayName: Any?): Any? {
        activity.viewModel.beginChatFromProfile(userId as String, (displayName as String?).orEmpty())
        return Unit
    }
}
