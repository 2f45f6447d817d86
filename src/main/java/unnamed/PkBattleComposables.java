package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.PkBattleSessionState;
import com.fennoro.datingapp.data.UserProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The PK battle's pieces: the score bar over the video and the result panel after it. */
public final class PkBattleComposables {
    private PkBattleComposables() {
    }

    /**
     * The battle bar: both battlers (label, level, beans; a tap hands the battler's id on), the
     * time left (the battle closes at its end), the close button for the host, and for a guest viewer
     * the rematch and leave buttons (or the waiting text while a rematch is pending), on a band under
     * the room's header. Arguments the bar doesn't draw are taken as given.
     */
    public static void PkBattleBar(PkBattleSessionState session, Modifier modifier, long unused2, long unused3,
            Object unused4, Object unused5, Function0 onClose, List participants, Function1 onBattlerClick,
            boolean canRematch, boolean canLeave, boolean rematchPending, String waitingText, Function0 onRematch,
            Function0 onLeave, String hostLabel, String guestLabel, int hostLevel, int guestLevel, boolean isHost,
            Object unused20, Object unused21, float unused22, boolean showResult, Function1 onResult,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        composer.startReplaceGroup(-731255108);
        // The battle's time left, counted from the session's start over its duration (BattleSpinCoroutine's
        // run), again for a new start or once the battle ended; at zero it closes the battle (onClose).
        MutableState secondsLeft = ScreenKit.remembered(composer, session.getDurationSeconds());
        EffectsKt.LaunchedEffect(session.getPkStartTimeMillis(), session.getDurationSeconds(), session.getBattleEnded(),
                BattleCountdown.ticker(session, secondsLeft, onClose), composer, 0);
        // Under the room's header, on a dark band over the video, its texts light.
        Modifier band = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(SharedUi.clip(
                androidx.compose.foundation.layout.a.p(ComposerUpdater.statusBarsPadding(
                        androidx.compose.foundation.layout.d.f(modifier, 1.0F)), 8.0F, 64.0F, 8.0F, 0.0F),
                RoundedShapes.rounded(16.0F)), ColorKit.c(ColorKit.b, 0.45F), LayoutSupport.RECTANGLE), 8.0F, 4.0F);
        ScreenKit.onVideo(composer, light -> ScreenKit.column(light, band, 4f, Alignment.Companion.getCenterHorizontally(),
                c -> {
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                ScreenKit.textButton(row, hostLabel + " Lv" + hostLevel + " · " + session.getHostBeansEarned(),
                        () -> onBattlerClick.invoke(session.getHostUserId()));
                ScreenKit.text(row, "VS", ScreenKit.LABEL);
                ScreenKit.textButton(row, guestLabel + " Lv" + guestLevel + " · " + session.getGuestBeansEarned(),
                        () -> onBattlerClick.invoke(session.getGuestUserId()));
                if (isHost) {
                    ScreenKit.textButton(row, "✕", onClose);
                }
            });
            if (!session.getBattleEnded()) {
                ScreenKit.text(c, (String) new IndexedLambda(9).invoke(secondsLeft.getValue()), ScreenKit.LABEL);
            }
            if (showResult && session.getOutcome() != null) {
                ScreenKit.text(c, String.valueOf(onResult.invoke(session.getOutcome())), ScreenKit.TITLE);
            }
            if (rematchPending) {
                ScreenKit.text(c, waitingText, ScreenKit.BODY);
            } else if (canRematch || canLeave) {
                ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                    if (canRematch) {
                        ScreenKit.button(row, StringResources.stringResource(row, R.string.pk_rematch_challenge_button),
                                onRematch, Modifier.Companion, true);
                    }
                    if (canLeave) {
                        ScreenKit.textButton(row, StringResources.stringResource(row, R.string.battle_leave), onLeave);
                    }
                });
            }
        }));
        composer.endReplaceGroup();
    }

    /**
     * The result panel after a battle: the outcome, the top contributors, and either the guest's
     * rematch/leave buttons (with the waiting text while pending) or the host's continue and
     * find-another-opponent buttons.
     */
    public static void PkResultPanel(PkBattleSessionState session, Modifier modifier, boolean showRematch,
            boolean showLeave, boolean rematchPending, String waitingText, Function0 onRematch, Function0 onLeave,
            boolean hostActions, String continueLabel, String findOpponentLabel, Function0 onContinue,
            Function0 onFindOpponent, List contributorRows, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1524118392);
        ScreenKit.layer(composer, 10f, c -> {
            ScreenKit.text(c, String.valueOf(session.getOutcome()), ScreenKit.HEADLINE);
            ScreenKit.text(c, session.getHostBeansEarned() + " : " + session.getGuestBeansEarned(), ScreenKit.TITLE);
            for (Object row : contributorRows) {
                ((ContributorRow) row).draw(c);
            }
            if (rematchPending && waitingText != null) {
                ScreenKit.text(c, waitingText, ScreenKit.BODY);
            } else if (showRematch && onRematch != null) {
                ScreenKit.button(c, StringResources.stringResource(c, R.string.pk_rematch_challenge_button), onRematch,
                        Modifier.Companion, true);
            }
            if (showLeave && onLeave != null) {
                ScreenKit.outlinedButton(c, StringResources.stringResource(c, R.string.battle_leave), onLeave,
                        Modifier.Companion);
            }
            if (hostActions) {
                ScreenKit.button(c, continueLabel, onContinue, Modifier.Companion, true);
                ScreenKit.outlinedButton(c, findOpponentLabel, onFindOpponent, Modifier.Companion);
            }
        });
        composer.endReplaceGroup();
    }

    /** One contributor in the result panel: a name (from the row mapper) that hands the user's id on. */
    public static final class ContributorRow {
        public final String userId;
        public final String label;
        public final Function1 onClick;

        public ContributorRow(String userId, String label, Function1 onClick) {
            this.userId = userId;
            this.label = label;
            this.onClick = onClick;
        }

        void draw(Composer composer) {
            ScreenKit.textButton(composer, label, () -> onClick.invoke(userId));
        }
    }

    /**
     * The result panel's contributor rows: the senders in the room's chat other than the host, once
     * each, labelled by {@code label} (a chat message to its sender's text), each handing the sender's
     * id to {@code onClick}.
     */
    public static List contributorRows(List participants, String hostUserId, Function1 onClick, Function1 label) {
        List<ContributorRow> rows = new ArrayList<>();
        for (Object item : participants) {
            LiveStreamChatMessage message = (LiveStreamChatMessage) item;
            String senderId = message.getSenderId();
            if (!senderId.isEmpty() && !senderId.equals(hostUserId) && rows.stream().noneMatch(r -> r.userId.equals(senderId))) {
                rows.add(new ContributorRow(senderId, String.valueOf(label.invoke(message)), onClick));
            }
        }
        return rows;
    }
}
