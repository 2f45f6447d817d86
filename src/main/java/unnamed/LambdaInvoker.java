/*
 * A Compose restart lambda shared by three composables, chosen by variant. Each constructor sets
 * variant and packs its arguments into owner, flags, tag and the untyped slots first, second and
 * third. invoke casts those slots back according to variant and calls ProfileCard, HostInfoCard or
 * SeatPanel with the supplied Composer, always returning Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    /**
     * Variant 0 calls ProfileCard, variant 1 calls HostInfoCard, and any other value calls
     * SeatPanel.
     */
    public final int variant;
    public final Modifier owner;
    /**
     * Holds the changed bits for variants 0 and 1. In variant 2 this value is instead passed to
     * SeatPanel as its second argument.
     */
    public final int flags;
    public final String tag;
    /**
     * These slot types depend on variant and must match the constructor that filled them, or the
     * casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 1: the end slot, hint and footer fill first to third for HostInfoCard.
     */
    public LambdaInvoker(Callable2 endSlot, String tag, String hint, String footer, Modifier owner, int flags) {
        this.variant = 1;
        this.first = endSlot;
        this.tag = tag;
        this.second = hint;
        this.third = footer;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.variant;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                ProfileState profileState = (ProfileState) first;
                ProfileAction profileAction = (ProfileAction) second;
                ProfileOptions profileOptions = (ProfileOptions) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // For example, flags 0 becomes input 1 to updateChangedFlags. The getClass call
                // only null-checks the incoming changed value.
                int updateChangedFlags = StringResources.updateChangedFlags(flags | 1);
                ProfileComponents.ProfileCard(this.owner, profileState, this.tag, profileAction, profileOptions, composer, updateChangedFlags);
                return unit;
            }
            case 1: {
                Callable2 endSlot = (Callable2) first;
                String hint = (String) second;
                String footer = (String) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int updateChangedFlags = StringResources.updateChangedFlags(flags | 1);
                LiveRoomComponentsKt.HostInfoCard(endSlot, this.tag, hint, footer, this.owner, composer, updateChangedFlags);
                return unit;
            }
            default: {
                String str = (String) first;
                SeatState seatState = (SeatState) second;
                Callable2 footer = (Callable2) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // Variant 2 uses a fixed changed value because flags already goes into SeatPanel
                // as an ordinary argument.
                int updateChangedFlags = StringResources.updateChangedFlags(24577);
                BattleComponents.SeatPanel(this.owner, this.flags, this.tag, str, seatState, footer, composer, updateChangedFlags);
                return unit;
            }
        }
    }

    /**
     * Variant 2: the trailing defaults argument is accepted but not stored.
     */
    public LambdaInvoker(Modifier owner, int flags, String header, String str, SeatState seatState, Callable2 footer, int defaults) {
        this.variant = 2;
        this.owner = owner;
        this.flags = flags;
        this.tag = header;
        this.first = str;
        this.second = seatState;
        this.third = footer;
    }

    /**
     * Variant 0: first to third hold the profile state, action and options that ProfileCard
     * receives.
     */
    public LambdaInvoker(Modifier owner, ProfileState profileState, String tag, ProfileAction profileAction, ProfileOptions profileOptions, int flags) {
        this.variant = 0;
        this.owner = owner;
        this.first = profileState;
        this.tag = tag;
        this.second = profileAction;
        this.third = profileOptions;
        this.flags = flags;
    }
}
