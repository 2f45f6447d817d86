package com.fennoro.datingapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import unnamed.DatingViewModel;

@RunWith(RobolectricTestRunner.class)
public class PkBattleScreenTest {

    @Test
    public void randomPk() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-sam", null));
        DatingViewModel sam = new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(DatingViewModel.class);
        sam.signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-sam", null));
        Screens.settle();
        sam.startRandomPk(300);
        Screens.settle();

        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("id-token-of-ana", null));
        Activity main = Screens.start();
        Screens.click(main, "Live");
        System.out.println("LIVE: " + Screens.texts(main));
        Screens.click(main, "Random PK");
        System.out.println("AFTER: " + Screens.texts(main));
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        System.out.println("INTENT: " + started + " " + (started == null ? null : started.getExtras()));
    }
}
