/*
 * Runs a one-shot Firestore query for gift documents whose active field is true, reading
 * crm_lucky_gifts when caseIndex is 0 and crm_gifts for any other value.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.tasks.await

/**
 * 礼物集合加载器
 * caseIndex 为 0 时加载 crm_lucky_gifts，否则加载 crm_gifts
 */
internal class GiftCollectionLoader(
    private val firestore: FirebaseFirestore,
    private val caseIndex: Int
) {
    suspend fun load(): QuerySnapshot {
        // await suspends until the query task completes and rethrows its failure to the caller.
        return if (caseIndex == 0) firestore.collection("crm_lucky_gifts")
            .whereEqualTo("active", true)
            .get()
            .await() else firestore.collection("crm_gifts")
            .whereEqualTo("active", true)
            .get()
            .await()
    }
}
