/*
 * Signs Max in with 100 in both coins and walletBalance, then calls sendLuckyGift for Zoe with 10
 * and 3. Both stored balances and the view model's coin balance must end at 70 plus the win the
 * outcome reports, while Zoe gains the 30 that left the wallet as beans.
 */
package unnamed

import com.fennoro.datingapp.data.LuckyGiftsOutcome
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lucky gifts are paid from the wallet, the receiver earns beans, and any win comes back to the sender. */
@RunWith(RobolectricTestRunner::class)
class LuckyGiftTest {
    private val users = FirebaseFirestore.getInstance().collection("users")

    @Test
    fun luckyGiftsMoveCoinsToBeansAndReturnTheWin() {
        users.document("zoe").set(UserProfile(id = "zoe", name = "Zoe", gender = "female"))
        val viewModel = signedInViewModel("id-token-of-max")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        users.document(uid).update("coins", 100L, "walletBalance", 100L)
        idle()

        // The cast fails the test with a ClassCastException if sending gives any outcome other
        // than Success.
        val outcome = runBlocking { viewModel.sendLuckyGift("zoe", 10, 3) } as LuckyGiftsOutcome.Success
        idle()
        // The win is added on top of the 30 spent, so the check holds for any diamondsWon.
        assertEquals(70 + outcome.diamondsWon, viewModel.uiState.value.coinBalance)
        assertEquals(70L + outcome.diamondsWon, users.document(uid).get().result.getLong("coins"))
        assertEquals(70L + outcome.diamondsWon, users.document(uid).get().result.getLong("walletBalance"))
        assertEquals(30L, users.document("zoe").get().result.getLong("beans"))
    }
}
