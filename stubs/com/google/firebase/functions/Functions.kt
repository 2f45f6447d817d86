// Small replacement for Firebase callable Functions (not served by any registry): each callable the
// app names runs here, in process, against the in-memory Firestore, as the signed-in user.
// Called members only.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID

class FirebaseFunctions private constructor() {
    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    companion object {
        private val shared by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance(region: String): FirebaseFunctions = shared
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException internal constructor(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { INVALID_ARGUMENT, NOT_FOUND, FAILED_PRECONDITION, INTERNAL, UNAUTHENTICATED }
}

class HttpsCallableReference internal constructor(private val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> = try {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
            ?: throw FirebaseFunctionsException("Sign in required", FirebaseFunctionsException.Code.UNAUTHENTICATED)
        val args = data as? Map<*, *> ?: emptyMap<String, Any?>()
        val result = when (name) {
            "processLuckyGifts" -> processLuckyGifts(uid, args)
            // No TURN relay runs here; peers connect directly.
            "getTurnCredentials" -> mapOf("iceServers" to emptyList<Any>())
            // An Agora token is signed with the project's Agora certificate, which this machine lacks.
            "getAgoraToken" -> throw FirebaseFunctionsException(
                "Agora token backend is not configured", FirebaseFunctionsException.Code.FAILED_PRECONDITION)
            else -> throw FirebaseFunctionsException("Function $name not found", FirebaseFunctionsException.Code.NOT_FOUND)
        }
        Tasks.forResult(HttpsCallableResult(result))
    } catch (e: FirebaseFunctionsException) {
        Tasks.forException(e)
    }

    /**
     * Lucky gifts: the sender pays price x quantity in coins, the receiver earns beans for it, and
     * each gift may win the sender back a share of its price.
     */
    private fun processLuckyGifts(uid: String, args: Map<*, *>): Map<String, Any?> {
        val receiverId = args["receiverId"]?.toString()?.trim().orEmpty()
        val price = (args["giftPrice"] as? Number)?.toLong() ?: 0L
        val quantity = (args["quantity"] as? Number)?.toLong() ?: 0L
        if (receiverId.isEmpty() || receiverId == uid || price <= 0 || quantity <= 0) {
            throw FirebaseFunctionsException("Invalid lucky gift request", FirebaseFunctionsException.Code.INVALID_ARGUMENT)
        }
        val total = price * quantity
        val random = java.util.Random()
        // Each gift wins nothing, its price back, or twice it, with falling chances.
        var won = 0L
        repeat(quantity.toInt()) {
            val roll = random.nextInt(100)
            won += when {
                roll < 5 -> price * 2
                roll < 25 -> price
                else -> 0L
            }
        }
        val transactionId = UUID.randomUUID().toString()
        val firestore = FirebaseFirestore.getInstance()
        val users = firestore.collection("users")
        val outcome = firestore.runTransaction { tx ->
            val sender = tx[users.document(uid)]
            val receiver = tx[users.document(receiverId)]
            val coins = sender.getLong("coins") ?: 0L
            if (coins < total) return@runTransaction "Not enough diamonds"
            if (!receiver.exists()) return@runTransaction "Recipient not found"
            // The wallet balance moves with the coins, as in the app's own gift transaction.
            val change = com.google.firebase.firestore.FieldValue.increment(won - total)
            tx.update(users.document(uid), mapOf("coins" to change, "walletBalance" to change))
            tx.update(users.document(receiverId), mapOf("beans" to (receiver.getLong("beans") ?: 0L) + total))
            tx.set(firestore.collection("gift_transactions").document(transactionId), mapOf(
                "type" to "LUCKY_GIFTS", "senderId" to uid, "receiverId" to receiverId, "amount" to total,
                "diamondsWon" to won, "timestamp" to System.currentTimeMillis()))
            null
        }
        if (!outcome.isSuccessful) throw FirebaseFunctionsException(outcome.exception?.message ?: "Internal", FirebaseFunctionsException.Code.INTERNAL)
        outcome.result?.let { return mapOf("success" to false, "error" to it) }
        return mapOf("success" to true, "diamondsWon" to won, "transactionId" to transactionId)
    }
}
