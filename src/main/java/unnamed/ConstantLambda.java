/*
 * A composable content lambda that skips when the composer allows it and otherwise shows the
 * post-private-call message text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dialog's fixed text: 4 is the message after a private call ended. */
public final class ConstantLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // A value of 2 in the low two bits means the caller reports no changed inputs; only then,
        // and only if the composer is skipping, is the earlier output kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageText.text(StringResources.stringResource(composer, R.string.post_private_call_message), null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
