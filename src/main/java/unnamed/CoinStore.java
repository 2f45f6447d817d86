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

    /** One package: its diamonds (with the bonus), its price, and a Buy button. */
    public static void packageItem(CoinPackage coinPackage, Function0 onClick, Composer composer, int changed) {
        ScreenKit.card(composer, androidx.compose.foundation.layout.d.g(Modifier.Companion), onClick, c -> {
            String bonus = coinPackage.getBonus() > 0 ? " +" + coinPackage.getBonus() : "";
            ScreenKit.text(c, coinPackage.getCoins() + bonus + " 💎" + (coinPackage.isPopular() ? "  ★" : ""),
                    ScreenKit.TITLE, 0L, FontWeight.Companion.getBold());
            ScreenKit.text(c, "₹" + coinPackage.getPriceInr(), ScreenKit.BODY);
        });
    }
}
