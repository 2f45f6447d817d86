/*
 * Composes the dialog body from the captured seat each time the dialog content runs. Every button
 * goes through act, which sends one host action and then hides the dialog. The price field writes
 * into the shared note state, and the set-price button reads that state later. Each toggle label
 * shows the seat's current state, and tapping it asks for the opposite.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.AudioPartyHostSeatAction;
import com.fennoro.datingapp.data.AudioPartySeat;
import com.fennoro.datingapp.data.AudioPartyStreamState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The host's seat dialog body: who sits there, then the seat's actions, each handed to the seat
 * action callback before the dialog closes: lock or unlock; for an occupied seat mute or unmute,
 * remove the user, make or unmake them co-host; and the seat's price, typed into the dialog's note.
 */
public final class SeatLambda implements kotlin.jvm.functions.Function2 {
    public final Function1 seatAction;
    public final AudioPartySeat seat;
    public final String streamKey;
    public final AudioPartyStreamState state;
    public final MutableIntState selectedSeat;
    public final MutableState visible;
    public final MutableState note;

    public SeatLambda(Function1 seatAction, AudioPartySeat seat, String streamKey, AudioPartyStreamState state,
            MutableIntState selectedSeat, MutableState visible, MutableState note) {
        this.seatAction = seatAction;
        this.seat = seat;
        this.streamKey = streamKey;
        this.state = state;
        this.selectedSeat = selectedSeat;
        this.visible = visible;
        this.note = note;
    }

    /**
     * Every button ends here: the action is handed over first, and then visible is cleared, which
     * closes the dialog. A path that skips act leaves the dialog open.
     */
    private void act(AudioPartyHostSeatAction action) {
        seatAction.invoke(action);
        visible.setValue(Boolean.FALSE);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skips only when the change flags show nothing changed and the composer allows skipping.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index and occupancy are read once per composition. The button lambdas capture them,
        // so they act on the seat as it was when this body was composed.
        int index = seat.getSeatIndex();
        boolean occupied = !Strings.isBlank(seat.getUserId());
        Modifier fullWidth = androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F);
        ScreenKit.column(composer, fullWidth, 6f, Alignment.Companion.getStart(), c -> {
            if (occupied) {
                String name = seat.getDisplayName();
                // A blank display name falls back to the user id, so an occupied seat always shows
                // some identifier.
                ScreenKit.text(c, Strings.isBlank(name) ? seat.getUserId() : name, ScreenKit.BODY);
            }
            ScreenKit.textButton(c, StringResources.stringResource(c, seat.getLocked()
                    ? R.string.live_audio_party_seat_unlock : R.string.live_audio_party_seat_lock), () -> {
                // Sends the opposite of the current lock flag; for example, a locked seat sends
                // SetLocked(index, false).
                act(new AudioPartyHostSeatAction.SetLocked(index, !seat.getLocked()));
                return Unit.INSTANCE;
            });
            if (occupied) {
                ScreenKit.textButton(c, StringResources.stringResource(c, seat.getMutedByHost()
                        ? R.string.live_audio_party_seat_unmute : R.string.live_audio_party_seat_mute), () -> {
                    act(new AudioPartyHostSeatAction.SetMuted(index, !seat.getMutedByHost()));
                    return Unit.INSTANCE;
                });
                // The seat counts as co-host when the stream's co-host id equals this seat's user
                // id. In that case the button clears the co-host; otherwise it makes this seat's
                // user co-host by seat index.
                boolean coHost = ObjectUtils.areEqual(state.getCoHostUserId(), seat.getUserId());
                ScreenKit.textButton(c, StringResources.stringResource(c, coHost
                        ? R.string.live_audio_party_seat_clear_cohost : R.string.live_audio_party_seat_make_cohost), () -> {
                    act(coHost ? AudioPartyHostSeatAction.ClearCoHost.INSTANCE
                            : new AudioPartyHostSeatAction.SetCoHostFromSeat(index));
                    return Unit.INSTANCE;
                });
                ScreenKit.textButton(c, StringResources.stringResource(c, R.string.live_audio_party_seat_kick), () -> {
                    act(new AudioPartyHostSeatAction.Kick(index));
                    return Unit.INSTANCE;
                });
            }
            // The price draft starts empty each time the dialog opens; the current price is the hint.
            ScreenKit.field(c, (String) note.getValue(), value -> {
                // Each keystroke replaces the note state, which recomposes the field with the new
                // text.
                note.setValue(value);
                return Unit.INSTANCE;
            }, StringResources.stringResource(c, R.string.live_audio_party_seat_price) + " (" + seat.getPriceCoins() + ")",
                    fullWidth);
            ScreenKit.textButton(c, StringResources.stringResource(c, R.string.live_audio_party_seat_set_price), () -> {
                // The price is read from note when the button is tapped, not at composition. Text
                // that does not parse, such as "-5" or "ten", sends nothing and leaves the dialog
                // open.
                Integer price = parsePrice((String) note.getValue());
                if (price != null) {
                    act(new AudioPartyHostSeatAction.SetPrice(index, price));
                }
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }

    /** A non-negative whole number of coins, or null for anything else. */
    static Integer parsePrice(String text) {
        try {
            // Surrounding whitespace is removed first, so " 40 " gives 40. Text beyond int range,
            // such as "3000000000", throws and so gives null like any other non-number.
            int value = Integer.parseInt(Strings.trim(text).toString());
            // Zero is accepted as a price; only negative values are rejected here.
            return value >= 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
