/*
 * Sends one lucky gift and shows the result. isSending is raised before giftService is called with
 * the gift id, price and current coin count, and it is cleared in finally, so it drops even if the
 * call throws. Success goes to the optional callback, then to diamondsWon or a short toast;
 * Failure shows its message in a long toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fennoro.datingapp.R
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.LuckyGiftsOutcome

class LuckyGiftSender(
    private val giftService: suspend (String, Int, Int) -> LuckyGiftsOutcome,
    private val giftId: String,
    private val gift: Gift,
    private val resultCallback: ((Gift, String, Int, String?) -> Unit)?,
    private val context: Context,
    private val isSending: MutableState<Boolean>,
    private val coinProvider: MutableIntState,
    private val diamondsWon: MutableState<Int>,
) {
    suspend fun sendLuckyGift() {
        isSending.value = true
        try {
            val outcome = giftService(
                giftId,
                gift.price,
                coinProvider.intValue,
            )
            when (outcome) {
                is LuckyGiftsOutcome.Success -> {
                    // Coins are read again after the suspend, so the callback gets the current
                    // value, which can differ from the one that was sent.
                    resultCallback?.invoke(
                        gift,
                        giftId,
                        coinProvider.intValue,
                        outcome.transactionId,
                    )
                    // Zero or negative winnings leave diamondsWon untouched and show the generic
                    // success toast instead.
                    if (outcome.diamondsWon > 0) {
                        diamondsWon.value = outcome.diamondsWon
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.gift_lucky_success),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
                is LuckyGiftsOutcome.Failure -> {
                    Toast.makeText(
                        context,
                        outcome.message,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        } finally {
            isSending.value = false
        }
    }
}
