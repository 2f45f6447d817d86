package com.fennoro.datingapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInOnboardingTest {

    @Test
    public void phoneSignIn() {
        FirebaseAuth.getInstance().signOut();
        Activity activity = Screens.start();
        System.out.println("S0 " + Screens.texts(activity));
        Screens.click(activity, "Female");
        System.out.println("S1 " + Screens.texts(activity));
        Screens.click(activity, "Continue with Phone");
        System.out.println("S2 " + Screens.texts(activity));
        Screens.type(activity, "Phone Number", "9876543210");
        Screens.click(activity, "Get OTP");
        System.out.println("S3 " + Screens.texts(activity));
        Screens.type(activity, "6-digit code", "123456");
        Screens.click(activity, "Verify & Sign In");
        System.out.println("S4 " + Screens.texts(activity) + " " + FirebaseAuth.getInstance().getCurrentUser());
    }
}
