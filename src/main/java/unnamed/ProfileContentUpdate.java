/*
 * Holds every argument of a renderProfileCard call so the call can be repeated with a new
 * composer. The thunks are split into two arrays around the two one-argument callbacks, and invoke
 * unpacks them back into their original positions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ProfileViews.renderProfileCard (the own profile screen) with the arguments it was called with. */
public final class ProfileContentUpdate implements Function2 {
    private final DatingUiState state;
    private final Thunk[] first;
    private final Function1 onLanguageSelected;
    private final Function1 onCountConfirmed;
    private final Thunk[] second;
    private final Function1 onResult;
    private final int changedFlags;

    public ProfileContentUpdate(DatingUiState state, Thunk thunk, Thunk thunk2, Thunk thunk3, Thunk thunk4, Thunk thunk5,
            Thunk thunk6, Thunk thunk7, Thunk thunk8, Thunk thunk9, Function1 onLanguageSelected,
            Function1 onCountConfirmed, Thunk thunk10, Thunk thunk11, Thunk thunk12, Thunk thunk13, Thunk thunk14,
            Function1 onResult, int changedFlags, int marker) {
        this.state = state;
        // Order matters: first[0] through first[8] must stay in the order renderProfileCard takes
        // its first nine thunks.
        this.first = new Thunk[]{thunk, thunk2, thunk3, thunk4, thunk5, thunk6, thunk7, thunk8, thunk9};
        this.onLanguageSelected = onLanguageSelected;
        this.onCountConfirmed = onCountConfirmed;
        this.second = new Thunk[]{thunk10, thunk11, thunk12, thunk13, thunk14};
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Or-ing in bit 1, Compose's forced-recomposition bit, makes the repeat run the body
        // rather than skip; the result goes through updateChangedFlags before the call.
        ProfileViews.renderProfileCard(state, first[0], first[1], first[2], first[3], first[4], first[5], first[6],
                first[7], first[8], onLanguageSelected, onCountConfirmed, second[0], second[1], second[2], second[3],
                second[4], onResult, (Composer) composer, ComposeUtils2.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
