package unnamed;

import androidx.compose.runtime.Composer;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of a confirm dialog's button (CloseConfirmDialogContent): the string {@code labelRes},
 * or when it is 0 the button's default: mode 1 the dismissing button ("Cancel"), modes 2 and 3 the
 * confirming one on its gradient or tinted fill ("Close", as the dialog's default title asks).
 */
public final class DialogButtonLabel implements Function3 {
    public final int labelRes;
    public final int mode;

    public DialogButtonLabel(int labelRes, int mode) {
        this.labelRes = labelRes;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int res = labelRes != 0 ? labelRes : mode == 1 ? R.string.action_cancel : R.string.action_close;
        MessageText.text(ComposeUtils2.stringResource(composer, res), null, ColorKit.e, TextUnitSpec.sp(15), null,
                FontWeights.BOLD, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 120786);
        return Unit.INSTANCE;
    }
}
