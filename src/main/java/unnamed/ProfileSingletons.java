/*
 * Shared composable bodies for the profile screen. Each public field holds one object, created
 * once when the class loads, which Compose calls with a composer and changed flags. Most fields
 * are a Piece whose kind picks what invoke draws; the two drag handle fields reuse one object from
 * RoomSheetParts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.fennoro.datingapp.R;

/**
 * The profile screen's fixed composable pieces (the compiled code's composable singletons): the
 * dialogs' titles and texts, the header's settings button icon, the online dot's (empty) inside
 * and the bottom sheets' drag handles. Each is one kind of {@link Piece}.
 */
public final class ProfileSingletons {
    public static final Function2 countDialogTitle = new Piece(0);
    public static final Function2 languageDialogTitle = new Piece(1);
    public static final Function2 settingsButtonContent = new Piece(2);
    public static final Function2 onlineDotContent = new Piece(3);
    /**
     * Both drag handle fields point at the same RoomSheetParts.dragHandle instance, so the two
     * sheets share one body.
     */
    public static final Function2 detailsSheetDragHandle = RoomSheetParts.dragHandle;
    public static final Function2 settingsSheetDragHandle = RoomSheetParts.dragHandle;
    public static final Function2 deleteDialogTitle = new Piece(5);
    public static final Function2 deleteDialogText = new Piece(6);
    public static final Function2 actionDialogTitle = new Piece(7);

    private ProfileSingletons() {
    }

    /**
     * Piece keeps only its kind. All its output comes from the switch in invoke, which reads
     * strings through the composer on each run.
     */
    static final class Piece implements Function2 {
        private final int kind;

        Piece(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // When nothing changed and skipping is allowed, the whole piece is skipped and its
            // last output stays.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            switch (kind) {
                case 0:
                    // Kinds 0 and 1 and the default branch draw fixed English text, while 2, 5 and
                    // 6 read string resources.
                    ScreenKit.text(composer, "Exchange coins", ScreenKit.TITLE);
                    break;
                case 1:
                    ScreenKit.text(composer, "Language", ScreenKit.TITLE);
                    break;
                case 2:
                    IconButtonCompose.icon(ProfileIcons.settingsIcon(),
                            StringResources.getString(composer, R.string.profile_settings), Modifier.Companion,
                            ColorPalette.textColor, composer, 0, 0);
                    break;
                case 3:
                    // The online dot is the surface's color alone.
                    break;
                case 5:
                    ScreenKit.text(composer, StringResources.getString(composer, R.string.profile_delete_confirm_title),
                            ScreenKit.TITLE);
                    break;
                case 6:
                    ScreenKit.text(composer, StringResources.getString(composer, R.string.profile_delete_confirm_body),
                            ScreenKit.BODY);
                    break;
                // Kind 7, used by actionDialogTitle, and any kind without a case, 4 included,
                // reach this branch and draw the fixed confirm title.
                default:
                    ScreenKit.text(composer, "Confirm", ScreenKit.TITLE);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
