/*
 * Draws the seat dialog's title as a Compose lambda: the localized seat label, a space, then the
 * selected seat's current number, for example "Seat 3".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.fennoro.datingapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The seat dialog's title (kind 0): "Seat N" for the selected seat. */
public final class CoinLambda implements Function2 {
    public final int kind;
    public final MutableIntState selectedSeat;

    public CoinLambda(int kind, MutableIntState selectedSeat) {
        this.kind = kind;
        this.selectedSeat = selectedSeat;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Bits 0-1 equal to 2 mean no input changed; if the composer also allows skipping, the
        // title stays as last drawn.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.text(composer, StringResources.stringResource(composer, R.string.live_audio_party_seat) + " "
                + selectedSeat.intValue(), ScreenKit.TITLE);
        return Unit.INSTANCE;
    }
}
