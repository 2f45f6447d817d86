package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/** Content color and text style provided together to a slot's content (material3). */
public final class ContentStyleProviders {
    private ContentStyleProviders() {
    }

    /**
     * Composes {@code content} with the content color and the theme's text style of
     * {@code token} (e.g. BodyMedium), merged over the current text style.
     */
    public static void provideColorAndStyle(long color, TypographyKeyTokens token, Function2 content, Composer composer,
            int changed) {
        TextStyle style = TypographyKt.getValue(token, composer, 0);
        MangledCalls.call(ProvideContentColorTextStyleKt.class, "ProvideContentColorTextStyle-3J-VO9M", color, style,
                content, composer, 0);
    }
}
