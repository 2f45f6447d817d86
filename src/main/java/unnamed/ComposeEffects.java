package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.fennoro.datingapp.R;
import com.fennoro.datingapp.data.CoinPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The teaser paywall as a dialog (the gift sheet's "not enough diamonds"): a title, a subtitle, the
 * balance when one is given, a header over the store's diamond packages and the button that opens
 * the full shop; a package, like that button, goes the way of the paywall's purchase (onOpenShop).
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** The paywall's title: "Not enough diamonds". */
    public static final ComposableLambdaImpl j = new ComposableLambdaImpl(-1517246354, false,
            (Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                ScreenKit.text(composer, ComposeUtils2.stringResource(composer, R.string.teaser_paywall_title),
                        ScreenKit.HEADLINE, 0L, FontWeight.Companion.getBold());
                return Unit.INSTANCE;
            });

    /** The paywall's subtitle: "Top up to keep chatting". */
    public static final ComposableLambdaImpl k = new ComposableLambdaImpl(-1517246353, false,
            (Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                ScreenKit.text(composer, ComposeUtils2.stringResource(composer, R.string.teaser_paywall_subtitle),
                        ScreenKit.BODY);
                return Unit.INSTANCE;
            });

    /**
     * Bit i of defaults marks parameter i as left out: modifier (2), extra content (5), balance (6)
     * and footer (8) may be. Dismissing the dialog runs onDismiss; the shop button runs onOpenShop.
     */
    public static void J(Function0 onDismiss, Thunk onOpenShop, Modifier modifier, Function2 title, Function2 subtitle,
            Function2 extraContent, int balance, int headerRes, Function2 footer, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1517246352);
        Modifier cardModifier = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function2 extra = (defaults & 0x20) != 0 ? null : extraContent;
        int shownBalance = (defaults & 0x40) != 0 ? 0 : balance;
        Function2 bottom = (defaults & 0x100) != 0 ? null : footer;
        Function2 content = (Function2) (c, ignored) -> {
            ScreenKit.card((Composer) c, cardModifier, null, inner -> {
                ScreenKit.column(inner, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), 8f,
                        Alignment.Companion.getCenterHorizontally(), col -> {
                            title.invoke(col, 0);
                            subtitle.invoke(col, 0);
                            if (shownBalance > 0) {
                                ScreenKit.text(col, shownBalance + " \ud83d\udc8e "
                                        + ComposeUtils2.stringResource(col, R.string.teaser_paywall_balance_label),
                                        ScreenKit.BODY);
                            }
                            if (extra != null) {
                                extra.invoke(col, 0);
                            }
                            ScreenKit.text(col, ComposeUtils2.stringResource(col, headerRes), ScreenKit.TITLE, 0L,
                                    FontWeight.Companion.getSemiBold());
                            for (CoinPackage coinPackage : CoinStore.PACKAGES) {
                                CoinStore.packageItem(coinPackage, onOpenShop, col, 0);
                            }
                            ButtonKt.TextButton(onOpenShop, Modifier.Companion, true, null, null, null, null, null,
                                    null, (Function3) new ComposableLambdaImpl(-1517246351, false,
                                            new ActionButtonContent(52)), col, 0, 0b111111110);
                            if (bottom != null) {
                                bottom.invoke(col, 0);
                            }
                        });
            });
            return Unit.INSTANCE;
        };
        AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), content, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
