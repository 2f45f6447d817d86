/*
 * Fetches the crm_gifts and luckyGifts Firestore collections concurrently, resolves each document,
 * and publishes the results into the gifts and loading Compose states respectively.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import com.fennoro.datingapp.data.Gift
import com.fennoro.datingapp.data.toResolvedCrmGift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await

class GiftLoader(
    private val gifts: MutableState<List<Gift>>,
    private val loading: MutableState<List<Gift>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val fs = FirebaseFirestore.getInstance()
        // Both queries start before either is awaited, so they run in parallel within the caller's
        // scope.
        val d1 = scope.async { fs.collection("crm_gifts").get().await() }
        val d2 = scope.async { fs.collection("luckyGifts").get().await() }
        // Documents that fail to resolve are skipped.
        gifts.value = d1.await().documents.mapNotNull { doc ->
            runCatching { doc.toResolvedCrmGift() }.getOrNull()
        }
        // Set only after gifts has been written; lucky entries are retagged with category LUCKY.
        loading.value = d2.await().documents.mapNotNull { doc ->
            runCatching { doc.toResolvedCrmGift()?.copy(category = "LUCKY") }.getOrNull()
        }
    }
}
