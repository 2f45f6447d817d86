/*
 * A composable body that, after the skip check, lays out a column: the balance line, an amount
 * field bound to the text state, a warning when the amount exceeds the balance, and the payout
 * line. amount and half are values passed in at construction, not read from text here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The count dialog's body: the amount typed as digits into {@link #text}, the balance it may not
 * exceed, and what the amount gives back (half of it).
 */
public final class CountBadgeLambda implements Function2 {
    public final MutableState text;
    public final int balance;
    public final int amount;
    public final int half;
    public final int kind;

    public CountBadgeLambda(MutableState text, int balance, int amount, int half, int kind) {
        this.text = text;
        this.balance = balance;
        this.amount = amount;
        this.half = half;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // A value of 2 in the low two bits means nothing changed; if the composer is also
        // skipping, the previous column stays.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.column(composer, Modifier.Companion, 8f, AlignmentCompanion.START, c -> {
            ScreenKit.text(c, "Balance: " + balance, ScreenKit.BODY);
            // Each edit keeps only digit characters, so typing "1a2" stores "12" and all-letter
            // input stores an empty string.
            ScreenKit.field(c, (String) text.getValue(), value -> {
                String typed = (String) value;
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < typed.length(); i++) {
                    if (Character.isDigit(typed.charAt(i))) {
                        digits.append(typed.charAt(i));
                    }
                }
                text.setValue(digits.toString());
                return Unit.INSTANCE;
            }, "Amount", androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F));
            // Compares the captured amount, not the current text. For example, an amount of 150
            // with a balance of 100 shows the warning.
            if (amount > balance) {
                ScreenKit.text(c, "More than your balance", ScreenKit.LABEL, Color2.RED, null);
            }
            ScreenKit.text(c, "You receive: " + half, ScreenKit.LABEL);
        });
        return Unit.INSTANCE;
    }
}
