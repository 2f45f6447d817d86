package unnamed;

/**
 * Holds the arguments for one LivePkBattleScreenKt.OptionRow call and replays them each time the
 * composable lambda is invoked.
 */
public final class TextInputContent implements wx1 {

    public final String label;

    public final boolean enabled;

    public final qx1 leadingIcon;

    public final boolean selected;

    public final qx1 trailingIcon;

    public final qx1 content;

    public final float borderWidth;

    public final boolean showDivider;

    public TextInputContent(String label, boolean enabled, qx1 leadingIcon, boolean selected, qx1 trailingIcon, qx1 content, float borderWidth, boolean showDivider, int flags) {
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
        nm0 composer = (nm0) obj;
        ((Integer) obj2).getClass();
        int iComputeChangedFlags = si5.q(12804097);
        LivePkBattleScreenKt.OptionRow(this.label, this.enabled, this.leadingIcon, this.selected, this.trailingIcon, this.content, this.borderWidth, this.showDivider, composer, iComputeChangedFlags);
        return bh5.a;
    }
}
