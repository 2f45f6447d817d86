package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root screen's effect on a pending notification (kind 14): ScreenContent restarts it when
 * pendingNotificationAt changes; while one is pending the device's default notification sound
 * plays once through the context.
 */
public final class ContextStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final State uiState;
    public final int kind;

    public ContextStateEffect(Context context, State uiState, Continuation continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContextStateEffect(this.context, this.uiState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextStateEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Long pendingAt = ((DatingUiState) this.uiState.getValue()).pendingNotificationAt;
        // Nothing is pending (null or not a time): no sound.
        if (pendingAt == null || pendingAt.longValue() <= 0L) {
            return Unit.INSTANCE;
        }
        // 2 is RingtoneManager.TYPE_NOTIFICATION; a device may have no default, and then nothing
        // plays.
        Uri uri = RingtoneManager.getDefaultUri(2);
        if (uri == null) {
            return Unit.INSTANCE;
        }
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(this.context.getApplicationContext(), uri);
            if (ringtone != null) {
                // Usage 5 is USAGE_NOTIFICATION, content type 4 CONTENT_TYPE_SONIFICATION.
                ringtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(5).setContentType(4).build());
                ringtone.play();
            }
        } catch (Exception e) {
            Log.w("MainActivity", "notification sound failed", e);
        }
        return Unit.INSTANCE;
    }
}
