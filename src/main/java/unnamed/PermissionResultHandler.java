package unnamed;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.data.preferences.AppPreferencesRepository;

import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The result of the root screen's runtime-permissions request (kind 2; camera, microphone and
 * notifications, asked from the permissions prompt): the camera holder follows the camera
 * result, the view model learns the media results, and the permissions onboarding is marked
 * complete whatever was granted, so the prompt does not return.
 */
public final class PermissionResultHandler implements UnaryCallback {
    public final CoroutineScope scope;
    public final MainActivity activity;
    public final MainActivity context;
    public final AppPreferencesRepository repository;
    public final MutableState cameraGranted;
    public final int kind;

    public PermissionResultHandler(CoroutineScope scope, MainActivity activity, MainActivity context, AppPreferencesRepository repository, MutableState cameraGranted, int kind) {
        this.scope = scope;
        this.activity = activity;
        this.context = context;
        this.repository = repository;
        this.cameraGranted = cameraGranted;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Map results = (Map) obj;
        // A permission missing from the map counts as denied: only Boolean.TRUE passes.
        boolean camera = Boolean.TRUE.equals(results.get("android.permission.CAMERA"));
        boolean audio = Boolean.TRUE.equals(results.get("android.permission.RECORD_AUDIO"));
        this.cameraGranted.setValue(camera);
        DatingViewModel viewModel = this.activity.getViewModel();
        viewModel.onMediaPermissionsReady(camera);
        viewModel.setAudioPermissionGranted(audio);
        CoroutineLauncher.launch(this.scope, null, new SetOnboardingCompleteLambda(this.repository, null, 1), 3);
        return Unit.INSTANCE;
    }
}
