/*
 * Composable lambda that captures every argument of ChatMessageComposables.ProfileVideoSection and
 * replays that call when Compose invokes it. Renderer, user, profile and callback values are final
 * fields, so each invocation passes the same values. Only the Composer and the recomputed flags
 * come from the call itself. The return value is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.UserProfile;

import org.webrtc.SurfaceViewRenderer;

public final class VideoRendererComposable implements Function2 {
    public final SurfaceViewRenderer renderer;
    public final boolean isLocal;
    public final String userName;
    public final String userId;
    public final Alignment callbacks;
    public final Thunk onStart;
    public final boolean muted;
    public final UserProfile profile;
    public final Thunk onStop;
    public final int changed;
    public final int defaults;

    public VideoRendererComposable(
            SurfaceViewRenderer renderer,
            boolean isLocal,
            String userName,
            String userId,
            Alignment callbacks,
            Thunk onStart,
            boolean muted,
            UserProfile profile,
            Thunk onStop,
            int changed,
            int defaults
    ) {
        this.renderer = renderer;
        this.isLocal = isLocal;
        this.userName = userName;
        this.userId = userId;
        this.callbacks = callbacks;
        this.onStart = onStart;
        this.muted = muted;
        this.profile = profile;
        this.onStop = onStop;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).getClass();
        // changed has its low bit set before it goes through updateChangedFlags, while defaults is
        // passed on unchanged.
        int flags = ComposeUtils2.updateChangedFlags(changed | 1);
        ChatMessageComposables.ProfileVideoSection(renderer, isLocal, userName, userId, callbacks, onStart, muted, profile, onStop, composer2, flags, defaults);
        return Unit.INSTANCE;
    }
}
