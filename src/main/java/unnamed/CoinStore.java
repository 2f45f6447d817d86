package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CoinPackage;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The diamond store (MainActivity's side panel): the balance and the diamond packages; a package
 * is bought through {@code onBuy}, which hands it to the purchase flow.
 */
public final class CoinStore {
    /** The packages on sale: diamonds, bonus diamonds, price in rupees, whether it is marked popular. */
    public static final List<CoinPackage> PACKAGES = Arrays.asList(new CoinPackage(100, 0, 79, false),
            new CoinPackage(500, 25, 379, false), new CoinPackage(1200, 100, 849, true),
            new CoinPackage(2500, 300, 1699, false), new CoinPackage(6000, 1000, 3999, false));

    private CoinStore() {
    }

    public static void sidePanel(DatingUiState uiState, Function0 onClose, Function1 onBuy, Composer composer,
            int changed) {
        NavigationComposables.backHandler(true, onClose, composer, 0, 0);
        // The panel covers what it opens over (a live room, the dashboard) with the theme's background.
        long background = ColorScheme.of(composer.consume(ColorKeys.LocalColorScheme)).n;
        Function2<Composer, Integer, Unit> panel = (surface, flags) -> {
            ScreenKit.screen(surface, c -> {
                ScreenKit.text(c, StringResources.stringResource(c, R.string.store_title), ScreenKit.TITLE);
                ScreenKit.text(c, StringResources.stringResource(c, R.string.store_balance) + " "
                        + uiState.getCoinBalance() + " 💎", ScreenKit.BODY);
                for (CoinPackage coinPackage : PACKAGES) {
                    packageItem(coinPackage, () -> onBuy.invoke(coinPackage), c, 0);
                }
                ScreenKit.textButton(c, StringResources.stringResource(c, R.string.action_close), onClose);
            });
            return Unit.INSTANCE;
        };
        SurfaceComposables.Surface(androidx.compose.foundation.layout.d.c, null, background, 0L, 0.0F, 0.0F, null,
                new ComposableLambdaImpl(-1752893161, true, panel), composer, 12582918, 122);
    }

    /**
     * One package: the first commit's package card (CoinChatContentLambda kind 1: the popular badge,
     * its diamonds, the bonus pill and the price), on a card of the theme's surface; a tap buys it.
     */
    public static void packageItem(CoinPackage coinPackage, Function0 onClick, Composer composer, int changed) {
        ThemeColors colors = AppTheme.colors(composer);
        Modifier card = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.g(Modifier.Companion),
                210f);
        SurfaceComposables.Card(onClick, card, true, Shapes.rounded(16f), colors.surface, colors.onSurface, 0f, 2f, null,
                null, ComposableLambdas.rememberLambda(-1467352087, new CoinChatContentLambda(coinPackage, colors,
                        coinPackage.getCoins(), colors.primary, colors.tertiary), composer), composer, 0, 0x300);
    }
}
