/*
 * Draws one piece of a chat list row for a profile as a composable lambda. invoke looks up the
 * profile's message list in the view state's messages map, takes its last message and renders
 * either a preview text or that message's time. The variant fixed at construction picks the
 * branch, and each branch first checks the Compose skip condition, otherwise calling
 * skipToGroupEnd. Nothing is cached between calls, so each recomposition rereads viewState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.Message;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Chat list row content: last-message preview (variants 0, 1, 3) or its time (variants 2, 4).
public final class MessageBubbleContent implements Function2 {
    /**
     * Values 0, 1 and 3 render the preview; 2 and every other value render the time.
     */
    public final int variant;
    public final DatingUiState viewState;
    public final UserProfile profile;

    public MessageBubbleContent(DatingUiState viewState, UserProfile profile, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object out;
        Composer composer = (Composer) p1;
        // Compose's changed bitmask; only its low two bits are tested here.
        int changed = ((Number) p2).intValue();
        Message lastMsg = null;
        DatingUiState vs = viewState;
        UserProfile localProfile = profile;
        switch (variant) {
            case 0: {
                // Rendering is skipped only when the low bits equal 2 and the composer reports it
                // may skip; with changed 0, or with a composer that is not skipping, the text is
                // drawn.
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    String string = null;
                    // The map is keyed by profile id; a profile with no entry leaves lastMsg null,
                    // which yields an empty preview.
                    List<Message> list = (List) vs.messages.get(localProfile.getId());
                    if (list != null) lastMsg = (Message) ListUtils.lastOrNull(list);
                    // Gift messages show the fixed text "Sent a gift" whatever their text;
                    // otherwise the message text is shown, and a null text or no message becomes
                    // the empty string.
                    String previewTxt = EqualityUtils.areEqual(lastMsg != null ? lastMsg.getType() : null, "gift")
                            ? "Sent a gift"
                            : lastMsg != null ? ((string = lastMsg.getText()) != null ? string : "") : "";
                    // The preview uses the scheme's content color at 60% alpha, while the time
                    // branches use 50%.
                    ColorScheme previewScheme = ColorScheme.of(((Composer) composer).consume(ColorKeys.SCHEME));
                    MessageText.render(previewTxt, null, Color2.withAlpha(previewScheme.contentColor, 0.6f), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 0, 3120, 120826);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                out = Unit.INSTANCE;
                break;
            }
            // Same preview as variant 0.
            case 1: {
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    String string = null;
                    List<Message> list = (List) vs.messages.get(localProfile.getId());
                    if (list != null) lastMsg = (Message) ListUtils.lastOrNull(list);
                    String previewTxt = EqualityUtils.areEqual(lastMsg != null ? lastMsg.getType() : null, "gift")
                            ? "Sent a gift"
                            : lastMsg != null ? ((string = lastMsg.getText()) != null ? string : "") : "";
                    ColorScheme previewScheme = ColorScheme.of(((Composer) composer).consume(ColorKeys.SCHEME));
                    MessageText.render(previewTxt, null, Color2.withAlpha(previewScheme.contentColor, 0.6f), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 0, 3120, 120826);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                out = Unit.INSTANCE;
                break;
            }
            // Shows the last message's time, or nothing when the profile has no messages.
            case 2: {
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    List<Message> list = (List) vs.messages.get(localProfile.getId());
                    lastMsg = list != null ? (Message) ListUtils.lastOrNull(list) : null;
                    Composer core = (Composer) composer;
                    if (lastMsg != null) {
                        // Each outcome opens a replace group with its own key, and the single
                        // endReplaceGroup after the if closes whichever one was opened, so the
                        // group stays balanced on both paths.
                        core.startReplaceGroup(-530586103);
                        // A new formatter is built per call in the default locale; in an English
                        // locale, 15:05 local time renders as 3:05 PM.
                        String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(lastMsg.getTimestamp()));
                        // The time uses the labelSmall style from the typography read here,
                        // whereas the preview branches pass no style.
                        TypographyScope ty = TypographyScope.of(core.consume(TypographyKeys.STYLES));
                        ColorScheme col = ColorScheme.of(core.consume(ColorKeys.SCHEME));
                        MessageText.render(time, null, Color2.withAlpha(col.contentColor, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ty.labelSmall, composer, 0, 0, 65530);
                    } else {
                        core.startReplaceGroup(-558372798);
                    }
                    core.endReplaceGroup();
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                out = Unit.INSTANCE;
                break;
            }
            // Same preview as variants 0 and 1.
            case 3: {
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    String string = null;
                    List<Message> list = (List) vs.messages.get(localProfile.getId());
                    if (list != null) lastMsg = (Message) ListUtils.lastOrNull(list);
                    String previewTxt = EqualityUtils.areEqual(lastMsg != null ? lastMsg.getType() : null, "gift")
                            ? "Sent a gift"
                            : lastMsg != null ? ((string = lastMsg.getText()) != null ? string : "") : "";
                    ColorScheme previewScheme = ColorScheme.of(((Composer) composer).consume(ColorKeys.SCHEME));
                    MessageText.render(previewTxt, null, Color2.withAlpha(previewScheme.contentColor, 0.6f), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 0, 3120, 120826);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                out = Unit.INSTANCE;
                break;
            }
            // Reached for 4 and for any other variant value; identical to case 2 apart from the
            // group keys.
            default: {
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    List<Message> list = (List) vs.messages.get(localProfile.getId());
                    lastMsg = list != null ? (Message) ListUtils.lastOrNull(list) : null;
                    Composer core = (Composer) composer;
                    if (lastMsg != null) {
                        core.startReplaceGroup(789671472);
                        String time = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(lastMsg.getTimestamp()));
                        TypographyScope ty = TypographyScope.of(core.consume(TypographyKeys.STYLES));
                        ColorScheme col = ColorScheme.of(core.consume(ColorKeys.SCHEME));
                        MessageText.render(time, null, Color2.withAlpha(col.contentColor, 0.5f), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ty.labelSmall, composer, 0, 0, 65530);
                    } else {
                        core.startReplaceGroup(774986152);
                    }
                    core.endReplaceGroup();
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                out = Unit.INSTANCE;
                break;
            }
        }
        // Always Unit; the effect of the lambda is what it emitted through the composer.
        return out;
    }
}
