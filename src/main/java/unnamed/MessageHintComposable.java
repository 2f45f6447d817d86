/*
 * Composable lambda that draws the hint text for message input. It looks up the
 * pk_type_message_hint string, applies 0.45 alpha to Color2.BASE_COLOR, and renders the text
 * through MessageText.text with a copy of the stored TextStyle. Compose calls invoke with the
 * Composer and a change-flags int, and the body is skipped when those flags and the Composer allow
 * it. The id 0 branch and the default branch run identical code, so id does not change what is
 * drawn.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.R;

public final class MessageHintComposable implements Function2 {
    public final int id;
    public final TextStyle textStyle;

    public MessageHintComposable(TextStyle textStyle, int id) {
        this.id = id;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (id) {
            case 0: {
                Composer composer2 = (Composer) composer;
                Unit unit = Unit.INSTANCE;
                // Only the low two bits of num are tested. The body is skipped only when they
                // equal 2 and getSkipping returns true. For example, num 2 with skipping true
                // skips the body, while num 3, or num 2 with skipping false, draws the text.
                if ((((Integer) num).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // stringResource takes the Composer, so the lookup happens inside this
                    // composition call.
                    String hint = ComposeUtils2.stringResource(composer2, R.string.pk_type_message_hint);
                    // The 0.45f alpha is applied to BASE_COLOR, which gives the packed long color
                    // that copyWith takes.
                    long color = Color2.withAlpha(Color2.BASE_COLOR, 0.45f);
                    // textStyle is copied with the new color, so the caller's TextStyle is left as
                    // passed.
                    MessageText.text(
                            hint,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyleFactory.copyWith(textStyle, color, 0L, null, null, 0L, 5, 0L, null, null, 16744446),
                            composer2,
                            0,
                            0,
                            65534
                    );
                } else {
                    Composer composerImpl = (Composer) composer2;
                    // When the body is skipped, skipToGroupEnd is called instead of drawing, and
                    // the same Unit is returned.
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // After drawing, control falls through to the final return of Unit.INSTANCE, so
                // both paths return the same value.
                break;
            }
            default: {
                Composer composer2 = (Composer) composer;
                Unit unit = Unit.INSTANCE;
                if ((((Integer) num).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    String hint = ComposeUtils2.stringResource(composer2, R.string.pk_type_message_hint);
                    long color = Color2.withAlpha(Color2.BASE_COLOR, 0.45f);
                    // This is the same call as in the id 0 branch, with the same copied TextStyle
                    // and the same trailing int arguments, so the two branches draw the same text.
                    MessageText.text(
                            hint,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyleFactory.copyWith(textStyle, color, 0L, null, null, 0L, 5, 0L, null, null, 16744446),
                            composer2,
                            0,
                            0,
                            65534
                    );
                } else {
                    Composer composerImpl = (Composer) composer2;
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
