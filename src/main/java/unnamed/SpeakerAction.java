/*
 * Flips a boolean snapshot state, applies the new value to the platform speakerphone, then passes
 * it to a callback, in that order.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The call's speaker button: turns the speakerphone on or off, shows it and hands the new value on. */
public final class SpeakerAction implements Thunk {
    public final Context context;
    public final Function1 onToggle;
    public final MutableState speakerOn;
    public final int variant;

    public SpeakerAction(Context context, Function1 onToggle, MutableState speakerOn, int variant) {
        this.context = context;
        this.onToggle = onToggle;
        this.speakerOn = speakerOn;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // speakerOn must hold a non-null Boolean, or the unboxing fails before anything changes.
        boolean next = !((Boolean) speakerOn.getValue());
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // getSystemService may return null; the shown state and callback still update then.
        if (audio != null) {
            audio.setSpeakerphoneOn(next);
        }
        // Setting the state before onToggle lets the callback read speakerOn and already see next.
        speakerOn.setValue(next);
        onToggle.invoke(next);
        return Unit.INSTANCE;
    }
}
