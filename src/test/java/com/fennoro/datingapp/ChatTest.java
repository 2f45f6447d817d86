package com.fennoro.datingapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Chat: a chat opened with a user from the dashboard; a message sent on its screen reaches the store and shows. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void messageSentOnTheChatScreenReachesTheStoreAndShows() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Map<String, Object> dana = new HashMap<>();
        dana.put("id", "dana");
        dana.put("name", "Dana");
        dana.put("age", 24);
        dana.put("gender", "female");
        firestore.collection("users").document("dana").set(dana);
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        Activity activity = Screens.start();
        Screens.click(activity, "Dana");
        Screens.click(activity, "Message");
        Screens.type(activity, "Write a message…", "Hi Dana");
        Screens.click(activity, "Send");

        boolean stored = false;
        for (DocumentSnapshot message : firestore.collection("messages").get().getResult().getDocuments()) {
            stored |= "Hi Dana".equals(message.getString("text")) && uid.equals(message.getString("senderId"))
                    && "dana".equals(message.getString("receiverId"));
        }
        assertTrue("no stored message from " + uid + " to dana", stored);
        List<String> chat = Screens.texts(activity);
        assertTrue(chat.toString(), chat.contains("› Hi Dana"));
    }
}
