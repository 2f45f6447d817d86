package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sheets over the PK screen. */
public final class PkSummaryComposables {
    private PkSummaryComposables() {
    }

    /**
     * A choice among {@code items}: a tap selects one ({@code onSelect}), the marked one is the
     * current {@code selected}; the confirm button hands the selection to {@code onConfirm}.
     */
    public static void SelectionSheet(Modifier modifier, List items, String selected, boolean unused3,
            Function0 onDismiss, Function1 onSelect, Function1 onConfirm, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1416950711);
        ScreenKit.layer(composer, 10f, c -> {
            for (Object item : items) {
                String label = String.valueOf(item);
                ScreenKit.textButton(c, label.equals(selected) ? "✓ " + label : label, () -> onSelect.invoke(item));
            }
            ScreenKit.button(c, "✓", () -> onConfirm.invoke(selected), Modifier.Companion, selected != null);
            ScreenKit.textButton(c, "✕", onDismiss);
        });
        composer.endReplaceGroup();
    }
}
