package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fixed contents of the own profile screen (the compiled code's composable singletons): the
 * labels of the two wallet buttons under the diamonds and beans cards, and the inside of the
 * card that opens the coin exchange dialog (shown to girls).
 */
public final class UserScopeComponent {
    public static final Function3 PRIMARY_BUTTON_CONTENT = buttonLabel("Recharge");
    public static final Function3 SECONDARY_BUTTON_CONTENT = buttonLabel("Withdraw");
    public static final Function2 GIRL_CARD_CONTENT = new ExchangeCard();

    private UserScopeComponent() {
    }

    private static Function3 buttonLabel(String label) {
        return (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ScreenKit.text(composer, label, ScreenKit.LABEL, 0L,
                        androidx.compose.ui.text.font.FontWeight.Companion.getBold());
            }
            return Unit.INSTANCE;
        };
    }

    /** The exchange card's row: its title and a chevron (the card itself is the click target). */
    static final class ExchangeCard implements Function2 {
        @Override
        public Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            if (((Integer) second & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Modifier padded = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), 16f);
            ScreenKit.row(composer, padded, 12f, AlignmentCompanion.CENTER_VERTICALLY, c -> {
                // The theme's text color: the card (ColorTokens2.CARD_BACKGROUND) is a light tint.
                ScreenKit.text(c, "Exchange coins", ScreenKit.BODY, 0L,
                        androidx.compose.ui.text.font.FontWeight.Companion.getBold());
                IconButtonCompose.icon(ProfileIcons.chevronIcon(), null,
                        androidx.compose.foundation.layout.d.o(Modifier.Companion, 20f),
                        Color2.withAlpha(ColorScheme.of(c.consume(ColorKeys.LOCAL_COLOR_SCHEME)).contentColor, 0.6F), c, 0, 0);
            });
            return Unit.INSTANCE;
        }
    }
}
