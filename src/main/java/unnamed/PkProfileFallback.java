/*
 * Resolves the profile for one side of a PK battle and passes it to the callback exactly once per
 * invoke. Variant 0 compares against the session's host user id and any other value against the
 * guest id. If the view state's active call partner exists and has that id, the partner itself is
 * passed; otherwise a new UserProfile is built from that id and fallbackName, with default values
 * elsewhere. invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;

// Hands the host (variant 0) or guest profile of a PK session to the callback,
// using the active call partner when it matches, else a stub profile.
public final class PkProfileFallback implements Thunk {
    public final int variant;
    public final DatingUiState viewState;
    public final PkBattleSessionState session;
    public final String fallbackName;
    public final UnaryCallback callback;

    public PkProfileFallback(DatingUiState viewState, PkBattleSessionState session, String fallbackName, UnaryCallback callback, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.session = session;
        this.fallbackName = fallbackName;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Starts false on each call; only an id match sets it.
        boolean applyMatch = false;
        PkBattleSessionState hostSession = session;
        DatingUiState state = viewState;
        Unit done = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                UserProfile candidate = state.activeCallPartner;
                if (candidate != null) {
                    // A partner with a different id, for example the guest when variant is 0,
                    // falls through to the stub profile.
                    if (EqualityUtils.areEqual(candidate.getId(), hostSession.getHostUserId())) {
                        applyMatch = true;
                    }
                    if (applyMatch) {
                        callback.invoke(candidate);
                        return done;
                    }
                }
                // The stub carries only the id and fallbackName; it is created fresh on every
                // call, so callers receive a new instance each time.
                UserProfile stubProfile = new UserProfile(hostSession.getHostUserId(), null, fallbackName, 0,
                        null, null, null, null, null, null, 0, null, null, null, null, null, null,
                        null, null, null, null, 0, 0, 0L, false, false, null, null, false, null,
                        null, false, null, null, 0, 0, 0, 0, 0, 0, 0.0, false, null, false, false,
                        0L, 0, 0, false, 0, 0L, false, null, null, null, 0L, 0, 0L, 0L, -6, 134217727,
                        null);
                callback.invoke(stubProfile);
                return done;
            }
            // Any variant other than 0 takes the guest branch.
            default: {
                UserProfile candidate = state.activeCallPartner;
                if (candidate != null) {
                    if (EqualityUtils.areEqual(candidate.getId(), hostSession.getGuestUserId())) {
                        applyMatch = true;
                    }
                    if (applyMatch) {
                        callback.invoke(candidate);
                        return done;
                    }
                }
                // Same stub shape as the host branch, keyed by the guest id.
                UserProfile stubProfile = new UserProfile(hostSession.getGuestUserId(), null, fallbackName, 0,
                        null, null, null, null, null, null, 0, null, null, null, null, null, null,
                        null, null, null, null, 0, 0, 0L, false, false, null, null, false, null,
                        null, false, null, null, 0, 0, 0, 0, 0, 0, 0.0, false, null, false, false,
                        0L, 0, 0, false, 0, 0L, false, null, null, null, 0L, 0, 0L, 0L, -6, 134217727,
                        null);
                callback.invoke(stubProfile);
                return done;
            }
        }
    }
}
