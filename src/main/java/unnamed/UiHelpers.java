package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.SentGiftHistoryEntry;

import kotlin.Unit;

/** Pieces of the app's screens under the names the compiled composables call. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** One row of a gift history: the gift with the quantity sent, and the diamonds it cost. */
    public static void GiftHistoryRow(Gift gift, SentGiftHistoryEntry entry, Modifier modifier, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(-1108322740);
        ScreenKit.card(composer, modifier, null, c -> {
            ScreenKit.text(c, "🎁 " + gift.getName() + " x" + entry.getQuantity(), ScreenKit.BODY, 0L,
                    FontWeight.Companion.getBold());
            ScreenKit.text(c, entry.getCoinsSpent() + " 💎", ScreenKit.LABEL);
        });
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                GiftHistoryRow(gift, entry, modifier, c, ComposeUtils2.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** Whether the system is in dark theme (Compose's isSystemInDarkTheme). */
    public static boolean isDarkTheme(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** A text size in sp, packed (TextUnit). */
    public static long sp(int value) {
        return TextUnitSpec.sp(value);
    }

    /** A spacer of the modifier's size. */
    public static void Spacer(Composer composer, Modifier modifier) {
        TextUnitSpec.Spacer(composer, modifier);
    }

    /**
     * The list section that ScreenContentLambda kind 9 restarts; no ScreenContentLambda of that
     * kind is built anywhere.
     */
    public static void ListSection(java.util.List items, Thunk onMore, kotlin.jvm.functions.Function1 onItem,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("UiHelpers.ListSection");
    }
}
