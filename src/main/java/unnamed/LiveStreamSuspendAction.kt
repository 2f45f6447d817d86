package unnamed

import androidx.lifecycle.ViewModelProvider
import com.fennoro.datingapp.LiveStreamActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The gift sheet's lucky gift send in the live room, as the suspend (receiverId, unitPrice,
 * quantity) -> LuckyGiftsOutcome that LuckyGiftSender calls: sent through the activity's view model
 * (the "processLuckyGifts" callable). Kind 0 is the PK room's sheet, 1 the host's; both send alike.
 */
class LiveStreamSuspendAction(
    private val activity: LiveStreamActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val actionId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    suspend fun invokeAction(receiverId: String, unitPrice: Int, quantity: Int): Any? {
        // Every kind forwards its arguments unchanged to sendLuckyGift.
        val viewModel = ViewModelProvider(activity).get(DatingViewModel::class.java)
        return viewModel.sendLuckyGift(receiverId, unitPrice, quantity)
    }

    /** The suspend call's JVM form: the three arguments, then the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val receiverId = p1 as String
        val unitPrice = (p2 as Number).toInt()
        val quantity = (p3 as Number).toInt()
        val block: suspend () -> Any? = { invokeAction(receiverId, unitPrice, quantity) }
        return block.startCoroutineUninterceptedOrReturn(p4 as Continuation<Any?>)
    }
}
