/*
 * Builds the profile card inside one replaceable composer group: a ScreenKit column holds the
 * content, and the gift picker sheet is composed after it. Which parts appear is driven by the
 * boolean flags and by null callbacks, while a remembered showGiftPicker state links the column's
 * send-gift button to the sheet below. Gift history comes from the sent and received lists, drawn
 * as grids against the gifts catalogue.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The profile card of the profile screen (ProfileScreenContent2): one profile with its actions. */
public final class ProfileCardScreen {
    private ProfileCardScreen() {
    }

    /**
     * A scrolling column: the header (back, share), the avatar, name, gender and age, city and bio;
     * for a viewer who may act (showMessageButton) follow, message and send-gift buttons; unless
     * hideActions like, pass, report and block; the sent and received gifts; the footer's close.
     * Send gift opens the gift picker over the card, and a send closes it.
     */
    public static void ProfileCard(UserProfile profile, boolean hideActions, Thunk onAction, boolean showHeader,
            boolean showFooter, List sentGifts, List receivedGifts, Thunk onClose, Thunk onLike, Thunk onPass,
            Thunk onReport, Thunk onBlock, Thunk onMessage, List gifts, int coins, boolean isProcessing, Thunk onBack,
            Function2 onSendGift, Function4 giftContent, Function4 giftSender, boolean showMessageButton,
            String currentUserId, Thunk onShare, ArgumentCallback onFollow, Composer composer, int changed) {
        // Opens the group closed at the end of the method; any early return placed between them
        // would leave the composer's groups unbalanced.
        composer.startReplaceGroup(-1542177811);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Starts false, so the picker is hidden on first composition; the send-gift button sets it
        // true and the hide action sets it back.
        MutableState showGiftPicker = ScreenKit.remembered(composer, Boolean.FALSE);
        // Computed on each call from the profile's follower IDs, so the follow label and the value
        // passed to onFollow track the profile as it recomposes.
        boolean following = profile.getFollowerIds().contains(currentUserId);
        ScreenKit.screen(composer, col -> {
            if (showHeader) {
                ScreenKit.row(col, androidx.compose.foundation.layout.d.g(Modifier.Companion), 4.0F,
                        Alignment.Companion.getCenterVertically(), row -> {
                            iconButton(row, AutoMirroredIcons.backIcon(),
                                    ComposeUtils2.stringResource(row, R.string.profile_sheet_back_cd), onBack);
                            // A null onShare drops the share button; the back button is always
                            // shown with the header.
                            if (onShare != null) {
                                iconButton(row, ShareKt.getShare(Icons.Filled.INSTANCE), null, onShare);
                            }
                        });
            }
            ProfileSheetParts.ProfileAvatar(profile, ProfileSheetParts.resolveAvatarUrl(profile), context, null, col, 0);
            ScreenKit.text(col, profile.getName(), ScreenKit.TITLE, 0L, FontWeight.Companion.getBold());
            GenderAgeBadge.show(profile.getGenderText(), profile.getCurrentAge(), null, col, 0);
            ScreenKit.text(col, profile.getCity(), ScreenKit.LABEL);
            ScreenKit.text(col, profile.getBio(), ScreenKit.BODY);
            // showMessageButton gates the whole row; within it only the follow button also needs a
            // non-null onFollow.
            if (showMessageButton) {
                ScreenKit.row(col, Modifier.Companion, 8.0F, Alignment.Companion.getCenterVertically(), row -> {
                    if (onFollow != null) {
                        ScreenKit.outlinedButton(row, ComposeUtils2.stringResource(row,
                                following ? R.string.profile_unfollow : R.string.profile_sheet_follow), () -> {
                                    // Passes the wanted new state: true when the viewer does not
                                    // follow yet, false to unfollow.
                                    onFollow.invoke(!following);
                                    return Unit.INSTANCE;
                                }, Modifier.Companion);
                    }
                    ScreenKit.button(row, ComposeUtils2.stringResource(row, R.string.profile_message), onMessage,
                            Modifier.Companion, true);
                    ScreenKit.outlinedButton(row, ComposeUtils2.stringResource(row, R.string.live_send_gift_action), () -> {
                        // Only flips the state; the sheet itself is composed after the column once
                        // this value reads true.
                        showGiftPicker.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, Modifier.Companion);
                });
            }
            if (!hideActions) {
                ScreenKit.row(col, Modifier.Companion, 8.0F, Alignment.Companion.getCenterVertically(), row -> {
                    iconButton(row, CloseKt.getClose(Icons.Filled.INSTANCE), null, onPass);
                    ScreenKit.button(row, ComposeUtils2.stringResource(row, R.string.live_action_like_profile), onLike,
                            Modifier.Companion, true);
                    ScreenKit.textButton(row, ComposeUtils2.stringResource(row, R.string.profile_action_report), onReport);
                    ScreenKit.textButton(row, ComposeUtils2.stringResource(row, R.string.profile_action_block), onBlock);
                });
            }
            ScreenKit.text(col, ComposeUtils2.stringResource(col, R.string.profile_sheet_recent_gifts), ScreenKit.LABEL);
            // Both gift lists must be non-null; an empty list shows the placeholder text instead
            // of a grid.
            if (sentGifts.isEmpty()) {
                ScreenKit.text(col, ComposeUtils2.stringResource(col, R.string.profile_sheet_no_gifts_yet), ScreenKit.BODY);
            } else {
                // Variant 0 draws the sent gifts and variant 1 the received ones, each invoked
                // directly inside the column with no changed flags.
                new GiftGridLambda(sentGifts, gifts, 0).invoke(col, 0);
            }
            ScreenKit.text(col, ComposeUtils2.stringResource(col, R.string.profile_sheet_received_gifts), ScreenKit.LABEL);
            if (receivedGifts.isEmpty()) {
                ScreenKit.text(col, ComposeUtils2.stringResource(col, R.string.profile_sheet_no_received_gifts),
                        ScreenKit.BODY);
            } else {
                new GiftGridLambda(receivedGifts, gifts, 1).invoke(col, 0);
            }
            if (showFooter) {
                ScreenKit.textButton(col, ComposeUtils2.stringResource(col, R.string.action_close), onClose);
            }
        });
        if (Boolean.TRUE.equals(showGiftPicker.getValue())) {
            // One hide action fills both of the sheet's dismiss slots, so either dismissal clears
            // the flag and removes the sheet on the next recomposition.
            Thunk hide = () -> {
                showGiftPicker.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // The send lambda gets onSendGift and the picker state; the profile's ID is passed
            // along with the gift content and sender renderers.
            GiftSheetUi.GiftPackageSheet(gifts, coins, isProcessing, hide, hide,
                    new GiftSendLambda(onSendGift, showGiftPicker, 0), null, null, null, null, null, null,
                    profile.getId(), giftContent, giftSender, false, composer, 0, 0, 36800);
        }
        composer.endReplaceGroup();
    }

    /**
     * Wraps a Material 3 IconButton whose content is just the icon; the description may be null,
     * as it is for share and pass.
     */
    private static void iconButton(Composer composer, ImageVector icon, String description, Function0 onClick) {
        IconButtonKt.IconButton(onClick, null, false, null, null, null,
                (Function2<Composer, Integer, Unit>) (c, flags) -> {
                    IconButtonCompose.icon(icon, description, null, 0L, c, 0, 12);
                    return Unit.INSTANCE;
                }, composer, 0, 510);
    }
}
