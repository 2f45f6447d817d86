/*
 * Holds every argument of one ProfileSeat call so Compose can replay it. The constructor copies
 * the fifteen values into fields, and invoke passes them back unchanged along with the composer it
 * receives. The stored changed flags are those of the first call, and the second invoke argument
 * is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Reruns LiveRoomComponentsKt.ProfileSeat with the arguments it was drawn with (its restart scope). */
public final class ProfileSeatScope implements Function2 {
    private final UserProfile profile;
    private final int viewerCount;
    private final List listItems;
    private final Function1 onListItemClick;
    private final String bannerText;
    private final Thunk onHostClick;
    private final Thunk onViewerCountClick;
    private final Thunk onTrailingAction;
    private final boolean rightToggleOn;
    private final Thunk onRightToggle;
    private final boolean leftToggleOn;
    private final Thunk onLeftToggle;
    private final Thunk onOptionalAction;
    private final Modifier modifier;
    /**
     * The caller's changed flags, kept so the rerun reports the same argument states.
     */
    private final int changed;

    public ProfileSeatScope(UserProfile profile, int viewerCount, List listItems, Function1 onListItemClick,
            String bannerText, Thunk onHostClick, Thunk onViewerCountClick, Thunk onTrailingAction,
            boolean rightToggleOn, Thunk onRightToggle, boolean leftToggleOn, Thunk onLeftToggle,
            Thunk onOptionalAction, Modifier modifier, int changed) {
        this.profile = profile;
        this.viewerCount = viewerCount;
        this.listItems = listItems;
        this.onListItemClick = onListItemClick;
        this.bannerText = bannerText;
        this.onHostClick = onHostClick;
        this.onViewerCountClick = onViewerCountClick;
        this.onTrailingAction = onTrailingAction;
        this.rightToggleOn = rightToggleOn;
        this.onRightToggle = onRightToggle;
        this.leftToggleOn = leftToggleOn;
        this.onLeftToggle = onLeftToggle;
        this.onOptionalAction = onOptionalAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the lowest flag bit before ComposeUtils2.updateChangedFlags adjusts the
        // value. The argument order must match ProfileSeat's parameter list exactly: several Thunk
        // and boolean parameters sit side by side, so a swap would still compile.
        LiveRoomComponentsKt.ProfileSeat(profile, viewerCount, listItems, onListItemClick, bannerText, onHostClick,
                onViewerCountClick, onTrailingAction, rightToggleOn, onRightToggle, leftToggleOn, onLeftToggle,
                onOptionalAction, modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
