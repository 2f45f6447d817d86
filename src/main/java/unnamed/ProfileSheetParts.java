package unnamed;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The pieces the profile sheet (ProfileSheet) draws besides its own layout: the avatar, the live
 * preview, and the fixed contents of its buttons and dialogs.
 */
public final class ProfileSheetParts {
    /** Content of the follow button once the profile is followed. */
    public static final ComposableLambdaImpl followingContent =
            new ComposableLambdaImpl(-1436271320, false, new ProfileSheetSlot(0));
    /** Content of the follow button while the profile is not followed (icon and "Follow"). */
    public static final ComposableLambdaImpl followContent =
            new ComposableLambdaImpl(1197398583, false, new ActionButtonContent(0));
    public static final ComposableLambdaImpl giftContent =
            new ComposableLambdaImpl(-1690104302, false, new ProfileSheetSlot(1));
    public static final ComposableLambdaImpl backContent =
            new ComposableLambdaImpl(1508741615, false, new ProfileSheetSlot(2));
    public static final ComposableLambdaImpl blockTitle =
            new ComposableLambdaImpl(-236311466, false, new ProfileSheetDialogText(3));
    public static final ComposableLambdaImpl blockText =
            new ComposableLambdaImpl(1364137355, false, new ProfileSheetDialogText(4));
    public static final ComposableLambdaImpl reportTitle =
            new ComposableLambdaImpl(-823569990, false, new ProfileSheetDialogText(5));

    private ProfileSheetParts() {
    }

    /** The picture that stands for the profile: its photo, else its first gallery photo, else its first moment. */
    public static String resolveAvatarUrl(UserProfile profile) {
        String photoUrl = profile.getPhotoUrl();
        if (photoUrl != null && !StringUtils.isBlank(photoUrl)) {
            return photoUrl;
        }
        String gallery = firstNonBlank(profile.getGalleryPhotos());
        return gallery != null ? gallery : firstNonBlank(profile.getMomentsMediaUrls());
    }

    private static String firstNonBlank(List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                if (url != null && !StringUtils.isBlank(url)) {
                    return url;
                }
            }
        }
        return null;
    }

    /** The round 96 dp avatar; without a picture it shows the name's first letter. */
    public static void ProfileAvatar(UserProfile profile, String avatarUrl, Context context, Modifier modifier,
            Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier avatar = ClipKt.clip(androidx.compose.foundation.layout.d.o(base, 96.0F),
                RoundedCornerShapeKt.getCircleShape());
        if (avatarUrl != null && !StringUtils.isBlank(avatarUrl)) {
            composer.startReplaceGroup(-1011523810);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.data = avatarUrl;
            request.crossfade(200);
            TaskAwaiter.loadImage(request.build(), profile.getName(), avatar, ContentScale.Companion.getCrop(), composer,
                    1573296, 4024);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1011187420);
            String name = profile.getName();
            String initial = name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase();
            ScreenKit.box(composer, androidx.compose.foundation.a.c(avatar, Color2.withAlpha(Color2.WHITE, 0.12F)),
                    Alignment.Companion.getCenter(),
                    c -> ScreenKit.text(c, initial, ScreenKit.HEADLINE, 0L, FontWeight.Companion.getBold()));
            composer.endReplaceGroup();
        }
    }

    /**
     * The live preview card beside a live profile's avatar: the avatar picture with "Tap to watch";
     * a tap opens the live room (only when there is one).
     */
    public static void ProfileVideoPreview(UserProfile profile, String userId, String liveRoomId, Function0 onLiveClick,
            Modifier modifier, Composer composer, int changed) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        Modifier size = androidx.compose.foundation.layout.d.p(base, 96.0F, 128.0F);
        Function0 onClick = liveRoomId == null || StringUtils.isBlank(liveRoomId) ? null : onLiveClick;
        String pictureUrl = resolveAvatarUrl(profile);
        ScreenKit.card(composer, size, onClick, c -> {
            if (pictureUrl != null) {
                TaskAwaiter.loadImage(pictureUrl, ComposeUtils2.stringResource(c, R.string.profile_live_pip_cd),
                        androidx.compose.foundation.layout.d.h(Modifier.Companion, 72.0F),
                        ContentScale.Companion.getCrop(), c, 1573296, 4024);
            }
            ScreenKit.text(c, ComposeUtils2.stringResource(c, R.string.profile_live_tap_to_watch), ScreenKit.LABEL);
        });
    }

    /** Whether a shown-flag state holds true. */
    public static boolean isShown(MutableState shown) {
        return Boolean.TRUE.equals(shown.getValue());
    }

    /** The pin shown before the profile's city and distance. */
    public static ImageVector locationIcon() {
        return LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
    }
}
