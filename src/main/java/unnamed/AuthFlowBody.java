/*
 * Supplies the top-bar action slot of the profile set-up screen as a composable lambda that takes
 * a row scope. On each composition it reads the first-name and saving states to decide whether the
 * button is enabled. On click it packs the first name, birthday and location into an ordered map
 * and hands it to the save callback. Only indices 1 through 4 of the captured state array are
 * read; the other states are only kept in it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The action of the profile set-up screen's top bar: a Save button, enabled once a first name is
 * typed and while nothing is being saved, that hands the form's values to the save action.
 */
public final class AuthFlowBody implements Function3<Object, Composer, Integer, Unit> {
    public final Function1 onSave;
    /**
     * Order matters: index 1 is the first name, 2 the birthday, 3 the location and 4 the
     * registering flag used as "saving".
     */
    public final MutableState[] fields;

    public AuthFlowBody(Function1 onSave, MutableState otpValue, MutableState firstName, MutableState birthday,
            MutableState location, MutableState registering, MutableState codeSending, MutableState verifying,
            MutableState phone, MutableState flow, MutableState otpSent) {
        this.onSave = onSave;
        this.fields = new MutableState[] {otpValue, firstName, birthday, location, registering, codeSending, verifying,
                phone, flow, otpSent};
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // When changed & 17 equals 16 and the composer allows skipping, nothing this slot depends
        // on changed, so the previous output is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object firstName = fields[1].getValue();
        // Only a real Boolean true counts as saving; null or any other value leaves the button
        // enabled.
        boolean saving = Boolean.TRUE.equals(fields[4].getValue());
        // Example: "Ann" with saving false gives ready true; "  " is blank and gives false; a
        // non-String value, such as null, also gives false.
        boolean ready = firstName instanceof String && !Texts.isBlankText((String) firstName) && !saving;
        r83.i((kotlin.jvm.functions.Function0) () -> {
            // The values are read when the button is clicked, not at composition, so the latest
            // typed text is sent. LinkedHashMap keeps the keys in insertion order.
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("firstName", fields[1].getValue());
            values.put("birthday", fields[2].getValue());
            values.put("location", fields[3].getValue());
            onSave.invoke(values);
            return Unit.INSTANCE;
        }, null, ready, null, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1046911217, true,
                        (Function3<Object, Composer, Integer, Unit>) (scope, c, i) -> {
                            // In the last mask every optional parameter is marked as defaulted
                            // except bit 5, the font weight, which is passed explicitly.
                            MessageText.text("Save", null, 0L, 0L, null, FontWeight.semiBold, 0L, null, 0L, 0, false, 0,
                                    0, null, c, 196614, 0, 131070 & ~(1 << 5));
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 1572864, 58);
        return Unit.INSTANCE;
    }
}
