package unnamed

/**
 * A player forfeits a battle: the [status] move (FORFEIT) by [forfeitingUid] goes through the
 * battle's game transaction with [extraFields] as its parameters; a failure is thrown.
 */
suspend fun FirebaseService.writeBattleForfeit(
    battleId: String,
    forfeitingUid: String,
    status: String,
    extraFields: Map<String, Any?>,
) {
    submitAction(battleId, forfeitingUid, status, extraFields).getOrThrow()
}

/** A gift sent in a battle: the [giftType] move with its team and points, through the battle's game transaction. */
suspend fun FirebaseService.recordGiftSync(
    battleId: String,
    senderUserId: String,
    giftType: String,
    metadata: Map<String, Any?>,
): Result<Unit> = submitAction(battleId, senderUserId, giftType, metadata)
