package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The count dialog's confirm button: enabled for an amount from 1 up to the balance, it hands the
 * amount to {@link #onConfirm}.
 */
public final class LevelCountLambda implements Function2 {
    public final int amount;
    public final int balance;
    public final Function1 onConfirm;

    public LevelCountLambda(int amount, int balance, Function1 onConfirm) {
        this.amount = amount;
        this.balance = balance;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean valid = amount > 0 && amount <= balance;
        ProfileDialogButtons.textButton(composer, "Confirm", valid, () -> {
            onConfirm.invoke(amount);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
