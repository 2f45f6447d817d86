package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Once the old Google session is signed out, the sign-in screen is launched with a fresh client. */
public final class SignInCompleteListener implements OnCompleteListener {
    public final int kind;
    public final LauncherCallback launcher;
    public final GoogleSignInClient client;

    public SignInCompleteListener(int kind, LauncherCallback launcher, GoogleSignInClient client) {
        this.kind = kind;
        this.launcher = launcher;
        this.client = client;
    }

    @Override
    public void onComplete(Task task) {
        launcher.launch(client.getSignInIntent());
    }
}
