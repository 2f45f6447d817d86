package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 10: the diamond store opened from the dashboard shows the packages; buying one stays unpaid. A
 * live room's gift sheet loads the stored gifts and the lucky gifts, a lucky gift is paid once; its
 * paywall lists the packages.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftsAndCoinsTest {

    @Test
    public void storeShowsThePackagesAndABuyStaysUnpaid() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A named profile: without a name the app shows the profile set-up first.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("id", uid, "name", "Ana"));
        Activity activity = Screens.start();
        FirebaseFirestore.getInstance().collection("users").document(uid).update("coins", 100L);
        Screens.settle();

        Screens.click(activity, "Me");
        Screens.click(activity, "My Diamonds");
        List<String> store = Screens.texts(activity);
        assertTrue(store.toString(), store.contains("Diamond store") && store.contains("Your diamonds: 100 💎"));
        assertTrue(store.toString(), store.contains("Bonus +25") && store.contains("₹379"));

        Screens.click(activity, "₹379");
        List<String> after = Screens.texts(activity);
        assertTrue(after.toString(), after.contains("Your diamonds: 100 💎"));
        assertEquals(Long.valueOf(100L), FirebaseFirestore.getInstance().collection("users").document(uid).get()
                .getResult().getLong("coins"));
    }

    @Test
    public void aLiveRoomsGiftSheetOffersTheStoredLuckyGifts() {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        store.collection("users").document("host-uma").set(Map.of("id", "host-uma", "name", "Uma", "isLive", true));
        store.collection("live_streams").document("host-uma").set(Map.of("hostId", "host-uma"));
        store.collection("luckyGifts").document("clover").set(Map.of("name", "Clover", "price", 20L));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-tom", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        store.collection("users").document(uid).set(Map.of("id", uid, "name", "Tom", "coins", 400L));
        Activity main = Screens.start();
        Screens.click(main, "Live");
        Screens.click(main, Screens.texts(main).stream().filter(t -> t.startsWith("🔴 Uma")).findFirst().get());
        ActivityController<LiveStreamActivity> roomController = Robolectric.buildActivity(LiveStreamActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Activity room = roomController.get();
        Screens.settle();

        try {
            ShadowChoreographer.setPaused(true);
            Screens.click(room, "Send gift");
            Screens.layOut(room);
            List<String> sheet = Screens.texts(room);
            assertTrue(sheet.toString(), sheet.contains("Lucky"));
            assertEquals(sheet.toString(), 1, Collections.frequency(sheet, "Rose"));
            Screens.click(room, "Lucky");
            Screens.layOut(room);
            assertTrue(Screens.texts(room).toString(), Screens.texts(room).contains("Clover"));
            // Clover x15 (300 of Tom's 400 diamonds) is paid once, by the lucky gift's transaction: the
            // room shows the stored balance (100 and the win), the gift's chat line and its animation.
            Screens.click(room, "Clover");
            Screens.click(room, "Send");
            LiveStreamActivity liveRoom = roomController.get();
            DocumentReference tom = store.collection("users").document(uid);
            Screens.settleUntil(() -> liveRoom.giftAnimation.getValue() != null
                    && liveRoom.coinBalance.getValue() == tom.get().getResult().getLong("coins").intValue());
            long won = store.collection("gift_transactions").get().getResult().getDocuments().get(0).getLong("diamondsWon");
            assertEquals(Long.valueOf(100L + won), tom.get().getResult().getLong("coins"));
            assertEquals(100 + won, (long) liveRoom.coinBalance.getValue());
            assertEquals("Clover", liveRoom.giftAnimation.getValue().getName());
            assertTrue(Screens.texts(room).toString(), Screens.texts(room).contains("Clover ×15"));
            // A pack its balance does not cover opens the paywall, which lists the store's packages.
            Screens.click(room, "x100");
            Screens.click(room, "Send");
            Screens.layOut(room);
            List<String> paywall = Screens.texts(room);
            assertTrue(paywall.toString(), paywall.containsAll(List.of("Diamond packages", "Bonus +25", "₹379")));
        } finally {
            // The room goes, and with it the sheet's running animations.
            roomController.destroy();
            Screens.settle();
        }
    }
}
