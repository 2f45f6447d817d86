package com.fennoro.datingapp.data

/** Result of a lucky gift roll. */
sealed class LuckyGiftsOutcome {
    /**
     * transactionId is optional and is null unless the caller supplies one.
     */
    data class Success(val diamondsWon: Int, val transactionId: String? = null) : LuckyGiftsOutcome()
    data class Failure(val message: String) : LuckyGiftsOutcome()
}
