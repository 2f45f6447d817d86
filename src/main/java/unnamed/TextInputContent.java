/*
 * Holds eight values captured at construction and, when invoked with a Composer, passes them
 * unchanged to LivePkBattleScreenKt.OptionRow. The caller's flag Integer is cast and null-checked
 * but not forwarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextInputContent implements Function2 {

    public final String label;

    public final boolean enabled;

    public final Function0 leadingIcon;

    public final boolean selected;

    public final Function0 trailingIcon;

    public final Function0 content;

    public final float borderWidth;

    public final boolean showDivider;

    public TextInputContent(String label, boolean enabled, Function0 leadingIcon, boolean selected, Function0 trailingIcon, Function0 content, float borderWidth, boolean showDivider, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.selected = selected;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.borderWidth = borderWidth;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException on the getClass call below, and a
        // non-Integer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OptionRow receives flags computed by si5.q from a fixed constant, so it gets the same
        // flags on every call.
        int iComputeChangedFlags = si5.q(12804097);
        LivePkBattleScreenKt.OptionRow(this.label, this.enabled, this.leadingIcon, this.selected, this.trailingIcon, this.content, this.borderWidth, this.showDivider, composer, iComputeChangedFlags);
        return Unit.INSTANCE;
    }
}
