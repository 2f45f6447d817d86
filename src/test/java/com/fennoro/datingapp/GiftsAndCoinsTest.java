package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 10: the diamond store opened from the dashboard shows the packages; buying one stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GiftsAndCoinsTest {

    @Test
    public void storeShowsThePackagesAndABuyStaysUnpaid() {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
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
}
