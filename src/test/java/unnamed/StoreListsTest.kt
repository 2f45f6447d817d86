package unnamed

import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lists the signed-in session follows: a gift added to the catalog and a user going live reach the view model while it runs. */
@RunWith(RobolectricTestRunner::class)
class StoreListsTest {
    private val store = FirebaseFirestore.getInstance()

    @Test
    fun giftCatalogAndLiveUsersFollowTheStore() {
        val viewModel = signedInViewModel("id-token-of-ana")
        // The live users list starts two seconds after the session starts.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        store.collection("gifts").document("comet").set(mapOf("id" to "comet", "name" to "Comet", "price" to 40))
        store.collection("users").document("lia").set(UserProfile(id = "lia", name = "Lia", gender = "female", isLive = true))
        idle()

        val state = viewModel.uiState.value
        assertTrue(state.gifts.map { it.name }.toString(), state.gifts.any { it.id == "comet" && it.name == "Comet" })
        assertTrue(state.liveUsers.map { it.id }.toString(), state.liveUsers.any { it.id == "lia" && it.name == "Lia" })
    }
}
