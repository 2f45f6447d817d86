package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fennoro.datingapp.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The screens drawn over the app's root: the sign-in screen. */
public final class OverlayComposables {
    private OverlayComposables() {
    }

    /**
     * The sign-in screen: the gender choice, Google sign-in, the phone form and, once a code was
     * sent, the code form (the body is AuthFlowComposable's third kind). The phone number goes to
     * {@code onSendPhone} with the activity; the typed code to {@code onVerifyCode}; a Google ID
     * token to {@code onGoogleToken}; the chosen gender to {@code onGender}. {@code onBack} leaves
     * the code form, {@code onOtherAccount} switches the account, {@code onGuest} enters as a guest.
     */
    public static void signInScreen(DatingUiState uiState, Function2 onSendPhone, Function1 onVerifyCode,
            Function1 onGoogleToken, Function1 onGender, Function0 onBack, Function0 onOtherAccount, Function0 onGuest,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1620418247);
        Object empty = Composer.Companion.getEmpty();
        MutableState phoneFormVisible = remembered(composer, Boolean.FALSE);
        MutableState phone = remembered(composer, "");
        MutableState code = remembered(composer, "");
        Activity activity = activityOf((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        ManagedActivityResultLauncher googleLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = ((ActivityResult) result).getData();
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
                    if (account != null && account.getIdToken() != null) {
                        onGoogleToken.invoke(account.getIdToken());
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
        Object googleSignIn = composer.rememberedValue();
        if (googleSignIn == empty) {
            googleSignIn = (Thunk) () -> {
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.default_web_client_id)).requestEmail().build();
                googleLauncher.launch(GoogleSignIn.getClient(activity, options).getSignInIntent());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(googleSignIn);
        }
        AuthFlowComposable form = new AuthFlowComposable(uiState, (Function0) googleSignIn, activity, onSendPhone,
                onBack, onOtherAccount, onGuest, onVerifyCode, onGender, phoneFormVisible, phone, code);
        Modifier screen = ScrollKt.verticalScroll(androidx.compose.foundation.a.c(
                androidx.compose.foundation.layout.d.e(Modifier.Companion), AppColors.SECTION_BACKGROUND),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        androidx.compose.foundation.layout.BoxKt.Box(screen, null, false,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-2000119570, true,
                        (Function3<BoxScope, Composer, Integer, Unit>) (box, c, i) -> {
                            form.invoke(c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 3072, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                signInScreen(uiState, onSendPhone, onVerifyCode, onGoogleToken, onGender, onBack, onOtherAccount, onGuest,
                        c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    private static MutableState remembered(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
