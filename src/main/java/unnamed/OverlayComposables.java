package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennoro.datingapp.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The screens MainActivity draws over its root: the sign-in screen. */
public final class OverlayComposables {
    private OverlayComposables() {
    }

    /**
     * The sign-in screen, drawn by the sign-in form (AuthFlowComposable's third kind) in a
     * scrolling box: the gender choice ({@code onGender}), Continue with Google, whose ID token
     * goes to {@code onGoogleToken}, the phone form, whose number goes to {@code onSendPhone} with
     * the activity, and once a code was sent the code form ({@code onVerifyCode}, {@code onBack}
     * back to the first form). {@code onOtherAccount} runs after the form's reset,
     * {@code onFooter} is the footer link.
     */
    public static void signInScreen(DatingUiState uiState, Function2 onSendPhone, Function1 onVerifyCode,
            Function1 onGoogleToken, Function1 onGender, Function0 onBack, Function0 onOtherAccount, Function0 onFooter,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1620418247);
        Object empty = Composer.Companion.getEmpty();
        MutableState phoneFormVisible = ScreenKit.remembered(composer, Boolean.FALSE);
        MutableState phone = ScreenKit.remembered(composer, "");
        MutableState code = ScreenKit.remembered(composer, "");
        Activity activity = ColorSchemeEffects.activityOf((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        // The Google account picker's result: its ID token signs in; a cancelled or failed pick
        // only logs.
        LauncherCallback googleLauncher = NavigationIcons.rememberLauncher(new ResultContract(6), result -> {
            Intent data = ((ActivityResult) result).getData();
            Task<GoogleSignInAccount> task = data != null ? GoogleSignIn.getSignedInAccountFromIntent(data) : null;
            GoogleSignInAccount account = task != null && task.isSuccessful() ? task.getResult() : null;
            String token = account != null ? account.getIdToken() : null;
            if (token != null && !token.isEmpty()) {
                onGoogleToken.invoke(token);
            } else {
                Log.w("LoginScreen", "Google Sign-In: no ID token (result " + ((ActivityResult) result).getResultCode()
                        + ")");
            }
            return Unit.INSTANCE;
        }, composer, 0);
        boolean continueChanged = composer.changedInstance(activity) | composer.changedInstance(googleLauncher);
        Object googleSignIn = composer.rememberedValue();
        if (continueChanged || googleSignIn == empty) {
            String webClientId = activity != null ? activity.getString(R.string.default_web_client_id) : "";
            googleSignIn = new DispatchLambda2(webClientId, activity, googleLauncher);
            composer.updateRememberedValue(googleSignIn);
        }
        AuthFlowComposable form = new AuthFlowComposable(uiState, (Function0) googleSignIn, activity, onSendPhone,
                onBack, onOtherAccount, onFooter, onVerifyCode, onGender, phoneFormVisible, phone, code);
        Modifier screen = ScrollKt.verticalScroll(androidx.compose.foundation.a.c(
                androidx.compose.foundation.layout.d.e(Modifier.Companion), AppColors.SECTION_BACKGROUND),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        androidx.compose.foundation.layout.BoxKt.Box(screen, null, false,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-2000119570, true,
                        (Function3<BoxScope, Composer, Integer, Unit>) (box, c, i) -> {
                            // The form sits on the screen's fixed dark background: its theme colors are the dark scheme's.
                            ThemeWrapper.apply(true, ComposableLambdaKt.rememberComposableLambda(-2000119571, true,
                                    (Function2<Composer, Integer, Unit>) (cc, ii) -> {
                                        form.invoke(cc, 0);
                                        return Unit.INSTANCE;
                                    }, c, 54), c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 3072, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                signInScreen(uiState, onSendPhone, onVerifyCode, onGoogleToken, onGender, onBack, onOtherAccount,
                        onFooter, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
