/*
 * Signs a view model in and stores a live battle in which the signed-in user leads Zoe 3 to 1.
 * Selecting Zoe's profile attaches that battle as the active one. Clearing the view model's store
 * must then end the battle as a forfeit, with Zoe's score set to 10000. The test polls with
 * waitFor because that write lands off the main thread.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Closing the app while a watched battle is live forfeits it: the other player wins by the forfeit bonus. */
@RunWith(RobolectricTestRunner::class)
class BattleForfeitTest {
    private val store = FirebaseFirestore.getInstance()

    @Test
    fun leavingWhileTheBattleIsLiveForfeitsIt() {
        val models = ViewModelStore()
        // The test owns this store, so clearing it later is what ends the view model's life.
        val viewModel = ViewModelProvider(models, ViewModelProvider.NewInstanceFactory())[DatingViewModel::class.java]
        viewModel.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null))
        idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val zoe = UserProfile(id = "zoe", name = "Zoe", gender = "female")
        store.collection("users").document("zoe").set(zoe)
        // The signed-in user is girl1, so Zoe, as girl2, is the player left behind and the one
        // whose score is checked.
        store.collection("battles").document("b1").set(mapOf(
            "hostId" to "zoe", "girl1Id" to uid, "girl2Id" to "zoe", "status" to "LIVE",
            "girl1Score" to 3L, "girl2Score" to 1L, "gameStateVersion" to 2L,
        ))
        viewModel.selectProfile(zoe, false)
        idle()
        assertEquals("b1", viewModel.uiState.value.activeBattle?.id)

        models.clear()
        // The forfeit is written off the main thread once the view model is cleared.
        waitFor { store.collection("battles").document("b1").get().result.getString("status") == "FINISHED" }
        val battle = store.collection("battles").document("b1").get().result
        assertEquals("FORFEIT", battle.getString("gameStatePhase"))
        assertEquals("FINISHED", battle.getString("status"))
        assertEquals(10000L, battle.getLong("girl2Score"))
    }
}
