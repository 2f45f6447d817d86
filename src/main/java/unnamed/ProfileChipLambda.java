package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inside of a wallet card (ProfileViews.renderInfoChip): the icon in the card's color, the
 * value in bold and the title under it, centred.
 */
public final class ProfileChipLambda implements Function2 {
    public final String title;
    public final ImageVector icon;
    public final long color;
    public final String value;

    public ProfileChipLambda(String title, ImageVector icon, long color, String value) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.value = value;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Sized to fit the card's 90 dp; the title takes the theme's text color, as the card is a light tint.
        Modifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(Modifier.Companion), 8f);
        ScreenKit.column(composer, padded, 2f, AlignmentCompanion.centerHorizontally, c -> {
            IconButtonCompose.icon(icon, null, androidx.compose.foundation.layout.d.o(Modifier.Companion, 20f), color, c, 0, 0);
            ScreenKit.text(c, value, ScreenKit.BODY, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold());
            ScreenKit.text(c, title, ScreenKit.LABEL);
        });
        return Unit.INSTANCE;
    }
}
