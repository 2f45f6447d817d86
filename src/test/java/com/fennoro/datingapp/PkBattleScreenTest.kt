package com.fennoro.datingapp

import com.fennoro.datingapp.data.PkBattleOutcome
import com.fennoro.datingapp.data.PkBattlePhase
import com.fennoro.datingapp.data.UserProfile
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 8, PK battles: a live host searching for a random PK from MainActivity's Live tab waits in the
 * store; another user taps Random PK, is matched with that host, and each MainActivity opens its PK
 * room in LiveStreamActivity (the battle bar names both sides); the battle reaches both stream
 * documents; a viewer opening the host's card on the Live list watches the battle (both sides, the
 * guest's video through its fan-out); the viewer's PK gifts to either side are stored on the battle
 * and shown in both PK rooms; the host's close ends the battle and shows its result.
 */
@RunWith(RobolectricTestRunner::class)
class PkBattleScreenTest {
    /** Signs in through the Auth stand-in (one user per process) with a stored profile named [name]. */
    private fun signIn(token: String, name: String, coins: Int = 0): String {
        switchTo(token)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection("users").document(uid).set(UserProfile(id = uid, name = name, coins = coins))
        return uid
    }

    /** Makes the user of [token] the signed-in one again (the Auth stand-in holds one user). */
    private fun switchTo(token: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null))
    }

    /** Builds the PK room MainActivity started last; a [startedAt] above zero is the battle's start instead. */
    private fun enterRoom(main: android.app.Activity, startedAt: Long = 0L): LiveStreamActivity {
        Screens.settleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertNotNull("MainActivity opened no PK room", started)
        if (startedAt > 0L) started.putExtra(LiveStreamActivity.EXTRA_PK_BATTLE_START_MS, startedAt)
        val room = Robolectric.buildActivity(LiveStreamActivity::class.java, started).setup().get()
        Screens.settle()
        return room
    }

    /** Kai and Noa, each in MainActivity, and their ids. */
    private class Match(val kaiId: String, val kaiMain: android.app.Activity, val noaId: String, val main: android.app.Activity)

    /**
     * Kai, live, looks for a random PK from the Live tab; Noa taps Random PK and is matched at once (Noa
     * is signed in after). Kai's side of the match runs from the main looper, as Kai (the Auth stand-in
     * holds one user) once his PK room is entered.
     */
    private fun matchRandomPk(): Match {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        val kaiId = signIn("id-token-of-kai", "Kai")
        val kaiMain = Screens.start()
        Screens.click(kaiMain, "Live")
        // Kai is live (his own live room is not entered here) and looks for a random PK.
        Screens.click(kaiMain, "Go live")
        assertNotNull(shadowOf(kaiMain).nextStartedActivity)
        Screens.click(kaiMain, "Random PK")

        val noaId = signIn("id-token-of-noa", "Noa", coins = 500)
        val main = Screens.start()
        Screens.click(main, "Live")
        Screens.tap(main, "Random PK")
        return Match(kaiId, kaiMain, noaId, main)
    }

    /** The battle bar's time left (m:ss), in seconds. */
    private fun secondsLeft(room: LiveStreamActivity): Int =
        Screens.texts(room).first { it.matches(Regex("\\d+:\\d\\d")) }.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun randomPkFromTheLiveTabOpensThePkRoom() {
        val match = matchRandomPk()
        val kaiId = match.kaiId
        val noaId = match.noaId
        val main = match.main
        // Kai's MainActivity opens Kai's side of the PK room, as its host.
        switchTo("id-token-of-kai")
        val kaiRoom = enterRoom(match.kaiMain)
        assertTrue(kaiRoom.isHost)
        assertEquals(noaId, kaiRoom.pkSession.value?.guestUserId)
        val bar = Screens.texts(kaiRoom)
        assertTrue(bar.toString(), bar.containsAll(listOf("Kai Lv0 · 0", "Noa Lv0 · 0")))
        // The bar counts the battle's 300 s down.
        val firstLeft = secondsLeft(kaiRoom)
        assertTrue("$firstLeft", firstLeft in 290..300)

        switchTo("id-token-of-noa")
        val room = enterRoom(main)
        assertTrue(room.pkMode)
        assertTrue(room.channelName, room.channelName.startsWith("pk_room_"))
        assertEquals(kaiId, room.opponentUserId)
        assertEquals("Kai", room.guestName)
        // The guest's room faces the PK host: its battle is Kai (host) against Noa.
        assertEquals(kaiId, room.hostUserId)
        assertEquals(kaiId, room.pkSession.value?.hostUserId)
        assertEquals(noaId, room.pkSession.value?.guestUserId)
        assertTrue(room.isPkBattleReady.value)

        val stream = FirebaseFirestore.getInstance().collection("live_streams").document(noaId).get().result
        assertEquals(kaiId, stream.getString("pkBattleHostUid"))
        assertEquals(noaId, stream.getString("pkBattleGuestUid"))

        assertEquals(room.channelName, kaiRoom.channelName)

        // Lio opens Kai's card on the Live list: the room watches the battle, its bar names both
        // sides, and the guest's video comes through the guest's PK fan-out (live_publishers).
        val lioId = signIn("id-token-of-lio", "Lio", coins = 500)
        val lioMain = Screens.start()
        Screens.click(lioMain, "Live")
        Screens.click(lioMain, Screens.texts(lioMain).first { it.startsWith("🔴 Kai") })
        val lioRoom = enterRoom(lioMain)
        assertTrue(Screens.texts(lioRoom).toString(), Screens.texts(lioRoom).containsAll(listOf("Kai Lv0 · 0", "Noa Lv0 · 0")))
        Screens.settleUntil { lioRoom.watcherSessions.sessionB?.remoteVideoTrack != null }
        assertEquals(room.session!!.localVideoTrack!!.id(), lioRoom.watcherSessions.sessionB?.remoteVideoTrack?.id())
        assertTrue(room.guestFanout!!.peers.containsKey(lioId))

        // Lio's PK gifts from the battle's gift sheet: a Rose to the challenger (Noa), a Heart to Kai.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Screens.click(lioRoom, "Send gift")
        Screens.click(lioRoom, "Challenger")
        Screens.tap(lioRoom, "Rose")
        val battle = FirebaseFirestore.getInstance().collection("live_streams").document(kaiId)
        Screens.settleUntil { !lioRoom.isSendingGift.value }
        Screens.click(lioRoom, "Send gift")
        Screens.click(lioRoom, "Kai")
        // The sheet takes its sender at the tap; Kai's room scores the gift with Kai signed in again.
        Screens.tap(lioRoom, "Heart")
        switchTo("id-token-of-kai")
        Screens.settleUntil { kaiRoom.pkSession.value?.hostBeansEarned == 10L }
        assertEquals(470, lioRoom.coinBalance.value)
        // Each side's score is stored on the battle's stream, and both PK rooms show it.
        assertEquals(5L, battle.get().result.getLong("pkGuestBeans"))
        assertEquals(10L, battle.get().result.getLong("pkHostBeans"))
        for (pkRoom in listOf(kaiRoom, room)) {
            assertTrue(Screens.texts(pkRoom).toString(), Screens.texts(pkRoom).containsAll(listOf("Kai Lv0 · 10", "Noa Lv0 · 5")))
        }

        Thread.sleep(1100)
        Screens.settle()
        assertTrue(secondsLeft(kaiRoom) < firstLeft)

        // The host closes the battle (its chat, with several gift lines, is cleared): it ends with
        // Kai's victory and the result shows.
        Screens.clickLast(kaiRoom, "✕")
        val ended = kaiRoom.pkSession.value!!
        assertEquals(PkBattlePhase.FINISHED, ended.phase)
        assertEquals(PkBattleOutcome.VICTORY, ended.outcome)
        assertTrue(kaiRoom.pkResultVisible.value)
        assertTrue(Screens.texts(kaiRoom).toString(), Screens.texts(kaiRoom).containsAll(listOf("VICTORY", "10 : 5", "Continue")))
    }

    @Test
    fun aBattleWhoseTimeIsUpEndsInBothPkRooms() {
        val match = matchRandomPk()
        // Kai's room opens on a battle begun longer ago than its 300 s (the test's set-up): its bar ends
        // it at once, Kai's draw at 0 : 0, and the host's result panel shows.
        switchTo("id-token-of-kai")
        val kaiRoom = enterRoom(match.kaiMain, System.currentTimeMillis() - 301_000L)
        Screens.settleUntil { kaiRoom.pkSession.value?.battleEnded == true }
        assertEquals(PkBattleOutcome.DRAW, kaiRoom.pkSession.value?.outcome)
        assertTrue(Screens.texts(kaiRoom).toString(), Screens.texts(kaiRoom).containsAll(listOf("DRAW", "0 : 0", "Continue")))

        // Noa's room, six seconds before the end, follows the challenger's stored 5 beans; at the end
        // Noa wins from the guest's side, and the guest's result offers a rematch (its watch is set).
        switchTo("id-token-of-noa")
        FirebaseFirestore.getInstance().collection("live_streams").document(match.kaiId).update("pkGuestBeans", 5L)
        val room = enterRoom(match.main, System.currentTimeMillis() - 294_000L)
        assertTrue(secondsLeft(room) in 1..6)
        Screens.settleUntil { room.pkSession.value?.battleEnded == true }
        Screens.settleUntil { room.pkSession.value?.battleEnded == true }
        assertEquals(PkBattleOutcome.VICTORY, room.pkSession.value?.outcome)
        assertNotNull(room.rematchCallback)
        assertTrue(Screens.texts(room).toString(), Screens.texts(room).containsAll(listOf("VICTORY", "0 : 5", "Rematch")))
    }
}
