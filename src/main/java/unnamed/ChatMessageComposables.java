package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.UserProfile;

/** The chat, profile and live composables' shared helpers and values. */
public final class ChatMessageComposables {
    /** The default spring (no bounce, medium stiffness) of the sheets' animations. */
    public static final SpringSpec defaultSpringSpec = new SpringSpec(1.0f, 1500.0f, null);

    private ChatMessageComposables() {
    }

    /**
     * The state's own copy of a profile (searched by id in the loaded profiles, then in the
     * filtered ones), so the sheet shows its latest fields; the profile itself when neither holds it.
     */
    /** Reads a boolean flag held in a state holder. */
    /** The mark over a live control that is switched off: a small red slashed circle. */
    public static void disabledOverlay(Modifier modifier, Composer composer, int changed) {
        IconButtonCompose.icon(androidx.compose.material.icons.filled.BlockKt.getBlock(
                androidx.compose.material.icons.Icons.Filled.INSTANCE), null,
                androidx.compose.foundation.layout.d.o(modifier, 10.0F), wp.h(0xFFFF5252L), composer, 0, 0);
    }

    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** The same read under the name the live room's actions use. */
    public static boolean readBoolean(MutableState state) {
        return readFlag(state);
    }

    /** Stores a boolean flag in a state holder. */
    public static void writeBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The same write under the name the live room's actions use. */
    public static void setBoolState(MutableState state, boolean value) {
        writeBoolean(state, value);
    }

    public static UserProfile findMatchingProfile(DatingUiState state, UserProfile profile) {
        for (UserProfile candidate : state.profiles) {
            if (ObjectUtils.areEqual(candidate.getId(), profile.getId())) {
                return candidate;
            }
        }
        for (UserProfile candidate : state.filteredProfiles) {
            if (ObjectUtils.areEqual(candidate.getId(), profile.getId())) {
                return candidate;
            }
        }
        return profile;
    }

    /**
     * The profile of a live chat message's sender: the signed-in user's own, else the first with
     * that id in the loaded profiles, then in the filtered ones; null when none holds it.
     */
    public static UserProfile findSenderProfile(DatingUiState state, com.fennoro.datingapp.data.LiveStreamChatMessage message) {
        String senderId = message.getSenderId();
        UserProfile current = state.currentUser;
        if (current != null && ObjectUtils.areEqual(current.getId(), senderId)) {
            return current;
        }
        for (UserProfile candidate : state.profiles) {
            if (ObjectUtils.areEqual(candidate.getId(), senderId)) {
                return candidate;
            }
        }
        for (UserProfile candidate : state.filteredProfiles) {
            if (ObjectUtils.areEqual(candidate.getId(), senderId)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * The photo URL of the profile with this id: the loaded profiles' first match if its photo is
     * not blank, else the filtered profiles' first match; null when blank or not found.
     */
    public static String findPhotoUrl(DatingUiState state, String profileId) {
        for (UserProfile candidate : state.profiles) {
            if (ObjectUtils.areEqual(candidate.getId(), profileId)) {
                String url = candidate.getPhotoUrl();
                if (url != null && !StringUtils.isBlank(url)) {
                    return url;
                }
                break;
            }
        }
        for (UserProfile candidate : state.filteredProfiles) {
            if (ObjectUtils.areEqual(candidate.getId(), profileId)) {
                String url = candidate.getPhotoUrl();
                return url == null || StringUtils.isBlank(url) ? null : url;
            }
        }
        return null;
    }

    /** The same photo lookup, as another caller names it. */
    public static String findPhotoUrl2(DatingUiState state, String profileId) {
        return findPhotoUrl(state, profileId);
    }

    /** A profile's row in a list: its name on a card that runs onClick when tapped. */
    public static void ProfileRow(UserProfile profile, Thunk onClick, Composer composer, int changed) {
        ScreenKit.card(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), onClick,
                c -> ScreenKit.text(c, profile.getName(), ScreenKit.BODY));
    }

    /** The close dialog's title, the default content of its text slot. */
    public static final ComposableLambda defaultContent = ComposableLambdaKt.composableLambdaInstance(-1398712361, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                ScreenKit.text(composer, ComposeUtils2.stringResource(composer, R.string.dialog_confirm_close_title), ScreenKit.BODY);
                return Unit.INSTANCE;
            });

    /**
     * Reports the whole minutes since the time in since (none before it) to callback, after
     * keeping them in holder.
     */
    public static void notifyElapsedMinutes(Function1 callback, MutableState holder, MutableLongState since) {
        long elapsed = System.currentTimeMillis() - since.getLongValue();
        int minutes = (int) (Math.max(0L, elapsed) / 60000L);
        holder.setValue(minutes);
        callback.invoke(minutes);
    }

    /**
     * A sheet of messages under {@code title}: a tap on one hands it to {@code onMessage}; the
     * diamond button opens the purchase ({@code onPurchase}) for the signed-in user.
     */
    public static void MessageSheet(java.util.List messages, DatingUiState state, String userId, Thunk onDismiss,
            kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onPurchase, String title,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1877120548);
        ScreenKit.layer(composer, 10f, c -> {
            ScreenKit.text(c, title, ScreenKit.TITLE);
            for (Object message : messages) {
                ScreenKit.textButton(c, String.valueOf(message), () -> onMessage.invoke(message));
            }
            ScreenKit.textButton(c, "💎", () -> onPurchase.invoke(userId));
            ScreenKit.textButton(c, "✕", onDismiss);
        });
        composer.endReplaceGroup();
    }

    /**
     * The profile card of ScreenContent kind 7; no ScreenContent of that kind is built anywhere.
     */
    public static void profileCard(UserProfile profile, Modifier modifier, String text, Thunk onClick, Composer composer,
            int changed) {
        throw new UnsupportedOperationException("ChatMessageComposables.profileCard");
    }

    /**
     * The profile card that ScreenContentLambda kind 12 restarts; no ScreenContentLambda of that
     * kind is built anywhere.
     */
    public static void ProfileCard(UserProfile profile, Modifier modifier, Thunk onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("ChatMessageComposables.ProfileCard");
    }

    /**
     * The profile of a live chat message's sender (see findSenderProfile); when no loaded profile
     * holds it, a profile of just the sender's id and name.
     */
    public static UserProfile findOrCreateSenderProfile(DatingUiState state, com.fennoro.datingapp.data.LiveStreamChatMessage message) {
        UserProfile found = findSenderProfile(state, message);
        if (found != null) {
            return found;
        }
        return new UserProfile(message.getSenderId(), null, message.getSenderName(), 0,
                null, null, null, null, null, null, 0, null, null, null, null, null, null,
                null, null, null, null, 0, 0, 0L, false, false, null, null, false, null,
                null, false, null, null, 0, 0, 0, 0, 0, 0, 0.0, false, null, false, false,
                0L, 0, 0, false, 0, 0L, false, null, null, null, 0L, 0, 0L, 0L, -6, 134217727,
                null);
    }

    /**
     * One call participant's video tile: the renderer's view fills the tile (mirrored for the
     * local camera), with the name (and a muted mark) at {@code labelAlignment}; onStart runs when
     * the tile comes on screen and onStop when it leaves. The name falls back to the profile's.
     */
    public static void ProfileVideoSection(org.webrtc.SurfaceViewRenderer renderer, boolean isLocal, String userName,
            String userId, androidx.compose.ui.Alignment labelAlignment, Thunk onStart, boolean muted, UserProfile profile,
            Thunk onStop, Composer composer, int changed, int defaults) {
        SnapshotLock.disposableEffect(renderer, (Function1) scope -> {
            if (onStart != null) {
                onStart.invoke();
            }
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                if (onStop != null) {
                    onStop.invoke();
                }
            };
        }, composer);
        Modifier fill = androidx.compose.foundation.layout.d.c;
        String name = userName != null && !userName.isEmpty() ? userName : profile != null ? profile.getName() : "";
        ScreenKit.box(composer, fill, androidx.compose.ui.Alignment.Companion.getTopStart(), c -> {
            androidx.compose.ui.viewinterop.a.b((Function1) context -> {
                renderer.setMirror(isLocal);
                return renderer;
            }, fill, null, c, 0, 4);
            ScreenKit.box(c, androidx.compose.foundation.layout.a.m(fill, 8f),
                    labelAlignment != null ? labelAlignment : androidx.compose.ui.Alignment.Companion.getBottomStart(),
                    inner -> ScreenKit.text(inner, muted ? name + " \uD83D\uDD07" : name, ScreenKit.LABEL, Color2.WHITE,
                            null));
        });
    }
}
