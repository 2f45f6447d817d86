package unnamed

/**
 * The rules of a battle's instant game, applied to the game map of a battle_games document: each
 * player input is recorded as the last move, "score" inputs add points to the actor, "end" ends
 * the game, and every input moves the shared game state on by one version.
 */
object BattleInstantGameEngine {
    const val STATUS_ACTIVE = "ACTIVE"
    const val STATUS_ENDED = "ENDED"

    private const val PHASE_LOBBY = "LOBBY"
    private const val PHASE_PLAYING = "PLAYING"
    private const val PHASE_ENDED = "ENDED"

    /** Fills in what a fresh or older game map lacks. */
    fun normalizeMutableState(state: MutableMap<String, Any?>) {
        if (state["scores"] !is Map<*, *>) state["scores"] = HashMap<String, Any?>()
        if (state["phase"] !is String) state["phase"] = PHASE_LOBBY
        if (state["version"] !is Number) state["version"] = 0L
    }

    fun applyAction(actorId: String, action: String, payload: Map<String, Any?>, state: MutableMap<String, Any?>) {
        if (state["phase"] == PHASE_ENDED) return
        @Suppress("UNCHECKED_CAST")
        val scores = HashMap(state["scores"] as Map<String, Any?>)
        when (action) {
            "score" -> {
                val points = (payload["points"] as? Number)?.toLong() ?: 1L
                scores[actorId] = ((scores[actorId] as? Number)?.toLong() ?: 0L) + points
                state["phase"] = PHASE_PLAYING
            }
            "end" -> state["phase"] = PHASE_ENDED
            else -> state["phase"] = PHASE_PLAYING
        }
        state["scores"] = scores
        state["lastAction"] = action
        state["lastPayload"] = payload
        state["lastActorId"] = actorId
        state["version"] = ((state["version"] as? Number)?.toLong() ?: 0L) + 1L
    }

    /** Mirrors the game state onto the battle's fields and ends the battle when the game ends. */
    fun applyStateMachineUpdates(updates: MutableMap<String, Any?>, state: Map<String, Any?>) {
        updates["gameStatePhase"] = state["phase"]
        updates["gameStateVersion"] = state["version"]
        updates["gameStateLastActorId"] = state["lastActorId"] ?: ""
        updates["gameStateUpdatedAtMs"] = System.currentTimeMillis()
        if (state["phase"] == PHASE_ENDED) updates["status"] = STATUS_ENDED
    }
}
