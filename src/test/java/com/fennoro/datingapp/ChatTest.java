/*
 * Drives the app's chat through the shared Screens helper and reads results back from the
 * FirebaseFirestore and FirebaseAuth singletons. The first two tests seed user and message
 * documents, sign out, sign in with a token and start MainActivity. They then click and type by
 * visible text and check both the stored documents and the texts on screen. The third test renders
 * one message composable on its own and checks its semantics tree for an image error description.
 */
package com.fennoro.datingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.fennoro.datingapp.data.Message;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatMessageContent;

/**
 * Chat: a chat opened with a user from the dashboard; a message sent on its screen reaches the
 * store and shows, a gift sent there is paid and shows; the Chats tab lists the stored
 * conversations when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void messageSentOnTheChatScreenReachesTheStoreAndShows() {
        // Dana's document id "dana" is the receiverId the stored message is later matched against.
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Map<String, Object> dana = new HashMap<>();
        dana.put("id", "dana");
        dana.put("name", "Dana");
        dana.put("age", 24);
        dana.put("gender", "female");
        firestore.collection("users").document("dana").set(dana);
        // Signing out first means the credential sign-in below decides who the current user is.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        // The uid is read back from Auth rather than assumed from the token.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // A named profile: without a name the app shows the profile set-up first.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(Map.of("id", uid, "name", "Ana", "coins", 100L));

        Activity activity = Screens.start();
        Screens.click(activity, "Dana");
        Screens.click(activity, "Message");
        Screens.type(activity, "Write a message…", "Hi Dana");
        Screens.click(activity, "Send");

        // OR-ing over every message document means one matching document anywhere in the
        // collection passes, whatever order the documents come in.
        boolean stored = false;
        for (DocumentSnapshot message : firestore.collection("messages").get().getResult().getDocuments()) {
            stored |= "Hi Dana".equals(message.getString("text")) && uid.equals(message.getString("senderId"))
                    && "dana".equals(message.getString("receiverId"));
        }
        assertTrue("no stored message from " + uid + " to dana", stored);
        List<String> chat = Screens.texts(activity);
        // Sent messages are expected with the "› " prefix.
        assertTrue(chat.toString(), chat.contains("› Hi Dana"));

        // A chat gift (the catalog's first, a Rose of 10 diamonds) is paid and shows in the chat.
        Screens.click(activity, "🎁 Rose");
        // Waits until the gift shows in the chat before the balance is read, so the payment has
        // been written by then.
        Screens.settleUntil(() -> Screens.texts(activity).contains("› 🎁 Rose"));
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("› 🎁 Rose"));
        // 100 seeded coins minus the Rose's 10 leaves 90; getLong returns a Long, hence
        // Long.valueOf.
        assertEquals(Long.valueOf(90L), firestore.collection("users").document(uid).get().getResult().getLong("coins"));
    }

    @Test
    public void chatsTabListsStoredConversationsWhenTheAppStarts() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Map<String, Object> eva = new HashMap<>();
        eva.put("id", "eva");
        eva.put("name", "Eva");
        firestore.collection("users").document("eva").set(eva);
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ola", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        firestore.collection("users").document(uid).set(Map.of("id", uid, "name", "Ola"));
        Map<String, Object> message = new HashMap<>();
        message.put("senderId", "eva");
        // The message is addressed to the signed-in user, so it belongs to one of her
        // conversations.
        message.put("receiverId", uid);
        message.put("text", "See you at eight");
        message.put("timestamp", 1L);
        // The id "m-eva-1" is fixed, so the document is written straight into messages before the
        // app starts.
        firestore.collection("messages").document("m-eva-1").set(message);

        Activity activity = Screens.start();
        Screens.click(activity, "Chats");
        List<String> chats = Screens.texts(activity);
        // The conversation row has to show both the other user's name and the last message text.
        assertTrue(chats.toString(), chats.contains("Eva") && chats.contains("See you at eight"));
    }

    @Test
    public void sentPhotoMessageShowsItsPictureNotABrokenImage() {
        // A photo message as sendPhoto stores it: the URL in mediaUrl, no gift image.
        Message photo = new Message("m-photo", "", "ana", "dana", "Photo", "https://example.com/p.jpg", "image", null, null, 1L);
        // A bare ComponentActivity, so only the message composable is on screen and none of
        // MainActivity's content.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, new ChatMessageContent(photo, true, List.of()));
        Screens.settle();
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // The root is taken from the view hierarchy setContent builds: the content frame's first
        // child, then that child's first child, cast to RootForTest.
        RootForTest root = (RootForTest) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Walks the unmerged semantics tree so each node's own content description is checked.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            // A node passes if it has no content description, or one without "Invalid image URL".
            assertTrue(String.valueOf(described), described == null || !described.contains("Invalid image URL"));
        }
    }
}
