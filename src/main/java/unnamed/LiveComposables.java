/*
 * Draws two Compose screens from a DatingUiState snapshot: the battle being played and the battle
 * list that opens it. Both read uiState.activeBattle once before building the screen lambda, and
 * show a fallback message when it is null. The session screen draws the score header, then
 * controls that depend on the game type, then gift and exit buttons. Every tap is passed to a
 * callback parameter and no battle state changes here; the only local state is the emoji draft
 * kept with ScreenKit.remembered.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.Battle;
import com.fennoro.datingapp.data.EmojiChallenge;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.MysteryBoxContent;
import com.fennoro.datingapp.data.QuizQuestion;
import com.fennoro.datingapp.data.SpinSector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The game battles: the battle being played (votes, spin, mystery boxes, emoji guess, gifts to
 * the two players) and the battle list it is opened from.
 */
public final class LiveComposables {
    private LiveComposables() {
    }

    /**
     * The callbacks receive these values: onVote gets 1 or 2, onOpenBox gets a 0-based box index,
     * and onSolveEmoji gets the chosen option text. onSetEmoji gets the trimmed draft, and
     * onSendGift gets (player index 0 or 1, the Gift, count 1).
     */
    public static void liveSessionScreen(DatingUiState uiState, Function0 onLeave, Function1 onVote,
            Function3 onSendGift, Function0 onSpin, Function0 onNextRound, Function1 onOpenBox, Function1 onSetEmoji,
            Function1 onSolveEmoji, Function0 onRefresh, Function0 onOpenStore, Function2 onFollow, Function2 onChat,
            Composer composer, int changed) {
        // Back is always intercepted (enabled is true), so the system back gesture runs onLeave
        // just as the leave button does.
        NavigationComposables.backHandler(true, onLeave, composer, 0, 0);
        // Holds the emoji draft across recompositions, starting empty. Only the EMOJI branch reads
        // or writes it, when no unsolved challenge is shown.
        MutableState emoji = ScreenKit.remembered(composer, "");
        // Read once outside the lambda, so the whole screen draws from one battle value, which may
        // be null.
        Battle battle = uiState.activeBattle;
        ScreenKit.screen(composer, c -> {
            // With no battle, only the message and a close button are drawn; the return skips the
            // score header, the game controls and the gift buttons.
            if (battle == null) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.battle_none), ScreenKit.BODY);
                ScreenKit.textButton(c, StringResources.stringResource(c, R.string.action_close), onLeave);
                return;
            }
            ScreenKit.text(c, battle.getGameType().getIcon() + " " + battle.getGameType().getLabel(), ScreenKit.TITLE,
                    0L, FontWeight.Companion.getBold());
            ScreenKit.text(c, battle.getGirl1Name() + "  " + battle.getGirl1Score() + " : " + battle.getGirl2Score() + "  "
                    + battle.getGirl2Name(), ScreenKit.HEADLINE);
            ScreenKit.text(c, battle.getStatus().name() + " · 👁 " + battle.getViewerCount() + " · 🏆 "
                    + battle.getPrizePool(), ScreenKit.LABEL);
            // While a battle action is in progress, most action buttons are disabled. The
            // exceptions are the next-round button, the emoji options and the gift buttons.
            boolean busy = uiState.isBattleActionInProgress;
            switch (battle.getGameType()) {
                case SPIN: {
                    // The wheel's sectors as the set-up stored them; the one the last spin landed on is marked.
                    List<SpinSector> sectors = battle.getSpinSectors();
                    // This is a nullable Integer. The null check below must come first, because
                    // `landed == i` unboxes it; for example, landed = 2 marks the third sector.
                    Integer landed = battle.getLastWinnerSectorIndex();
                    for (int i = 0; i < sectors.size(); i++) {
                        ScreenKit.text(c, sectors.get(i).getLabel() + " " + sectors.get(i).getReward()
                                + (landed != null && landed == i ? " ◀" : ""), ScreenKit.BODY);
                    }
                    // Spin is enabled only when nothing is in progress and the wheel is not
                    // already spinning.
                    ScreenKit.button(c, StringResources.stringResource(c, R.string.battle_spin), onSpin, Modifier.Companion,
                            !busy && !battle.isSpinning());
                    // The round reset (SPIN_ROUND_RESET) is the battle's only next-round move; it
                    // needs a spin's break, so the button is live only once a break has started.
                    ScreenKit.button(c, StringResources.stringResource(c, R.string.battle_next_round), onNextRound,
                            Modifier.Companion, battle.getSpinBreakStartedAtMs() > 0L);
                    break;
                }
                case MYSTERY: {
                    List<MysteryBoxContent> boxes = battle.getBoxes();
                    for (int i = 0; i < boxes.size(); i++) {
                        MysteryBoxContent box = boxes.get(i);
                        // Copies the loop counter into a local the click lambda can capture, so
                        // box i always reports its own index.
                        int index = i;
                        // Opened boxes, and every box while busy, get null in place of a click
                        // handler. An opened box shows its amount and reward type; an unopened one
                        // shows its 1-based number, so index 0 reads "#1".
                        ScreenKit.card(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), box.isOpened() || busy
                                ? null : () -> onOpenBox.invoke(index), inner -> ScreenKit.text(inner, box.isOpened()
                                        ? "🎁 " + box.getAmount() + " " + box.getRewardType().name() : "🎁 #" + (index + 1),
                                        ScreenKit.BODY));
                    }
                    break;
                }
                case EMOJI: {
                    EmojiChallenge challenge = battle.getEmojiChallenge();
                    // An unsolved challenge shows its emoji and one button per option. With no
                    // challenge, or once it is solved, the field for setting a new emoji takes its
                    // place.
                    if (challenge != null && !challenge.isSolved()) {
                        ScreenKit.text(c, challenge.getEmoji(), ScreenKit.HEADLINE);
                        for (String option : challenge.getOptions()) {
                            ScreenKit.outlinedButton(c, option, () -> onSolveEmoji.invoke(option), Modifier.Companion);
                        }
                    } else {
                        ScreenKit.field(c, (String) emoji.getValue(), value -> {
                            emoji.setValue(value);
                            return Unit.INSTANCE;
                        }, StringResources.stringResource(c, R.string.battle_emoji_hint), Modifier.Companion);
                        ScreenKit.button(c, StringResources.stringResource(c, R.string.battle_emoji_set), () -> {
                            // Hands over the trimmed draft and then clears the field: a draft of "
                            // 🐱 " sends "🐱".
                            onSetEmoji.invoke(((String) emoji.getValue()).trim());
                            emoji.setValue("");
                            return Unit.INSTANCE;
                        }, Modifier.Companion, !busy);
                    }
                    break;
                }
                default:
                    // A quiz shows its question and options; the vote goes to team 1 or 2 (the two players).
                    for (QuizQuestion question : battle.getQuestions()) {
                        ScreenKit.text(c, question.getQuestion(), ScreenKit.HEADLINE);
                        for (String option : question.getOptions()) {
                            ScreenKit.text(c, "• " + option, ScreenKit.BODY);
                        }
                    }
                    // The vote buttons are labelled with the two players' names and send 1 for the
                    // first player and 2 for the second.
                    ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                        ScreenKit.button(row, battle.getGirl1Name(), () -> onVote.invoke(1), Modifier.Companion, !busy);
                        ScreenKit.button(row, battle.getGirl2Name(), () -> onVote.invoke(2), Modifier.Companion, !busy);
                    });
                    break;
            }
            // Only the first gift in the list is offered, once for each player. Each button sends
            // one of it, to index 0 or 1. An empty list shows no gift buttons.
            List<Gift> gifts = uiState.gifts;
            if (!gifts.isEmpty()) {
                Gift gift = gifts.get(0);
                ScreenKit.outlinedButton(c, "🎁 " + gift.getName() + " → " + battle.getGirl1Name(), () -> onSendGift
                        .invoke(0, gift, 1), Modifier.Companion);
                ScreenKit.outlinedButton(c, "🎁 " + gift.getName() + " → " + battle.getGirl2Name(), () -> onSendGift
                        .invoke(1, gift, 1), Modifier.Companion);
            }
            // The store and leave buttons are shown in every game type.
            ScreenKit.row(c, Modifier.Companion, 8f, Alignment.Companion.getCenterVertically(), row -> {
                ScreenKit.textButton(row, StringResources.stringResource(row, R.string.call_store), onOpenStore);
                ScreenKit.textButton(row, StringResources.stringResource(row, R.string.battle_leave), onLeave);
            });
        });
    }

    /** The battle list: the battle in play (opening its first player's profile) and a new battle. */
    public static void followUpScreen(DatingUiState uiState, Function0 onNewBattle, Function1 onOpenBattle,
            Function0 onClose, Composer composer, int changed) {
        // Back is always intercepted here too, and runs onClose.
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        Battle battle = uiState.activeBattle;
        ScreenKit.screen(composer, c -> {
            ScreenKit.text(c, StringResources.stringResource(c, R.string.battle_list_title), ScreenKit.TITLE);
            if (battle == null) {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.battle_none), ScreenKit.BODY);
            } else {
                // Tapping the card passes the whole Battle object to onOpenBattle.
                ScreenKit.card(c, androidx.compose.foundation.layout.d.g(Modifier.Companion), () -> onOpenBattle.invoke(
                        battle), inner -> ScreenKit.text(inner, battle.getGameType().getIcon() + " " + battle
                                .getGirl1Name() + " vs " + battle.getGirl2Name(), ScreenKit.BODY));
            }
            // The new-battle button is always enabled and shown whether or not a battle exists.
            ScreenKit.button(c, StringResources.stringResource(c, R.string.battle_setup_title), onNewBattle,
                    Modifier.Companion, true);
            ScreenKit.textButton(c, StringResources.stringResource(c, R.string.action_close), onClose);
        });
    }
}
