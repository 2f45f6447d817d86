/*
 * A Compose restart lambda that replays LiveChatUi.LiveChatOverlay with the thirty-four arguments
 * captured at construction. The constructor only stores each value. invoke passes those values
 * back in the same order, followed by the supplied Composer and four changed-flag words derived
 * from widthDp, heightDp, maxLines and minLines. The call's only output is Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ParameterizedInvoker implements Function2 {
    /**
     * The fields from keys through focusable are forwarded unchanged as LiveChatOverlay's leading
     * arguments, in declaration order.
     */
    public final List keys;
    public final Consumer1 arrangement;
    public final String label;
    public final Callable2 leadingContent;
    public final boolean enabled;
    public final boolean checked;
    public final Consumer1 colors;
    public final Consumer1 shape;
    public final Callable2 icon;
    public final Callable2 trailing;
    public final boolean selected;
    public final Callable2 title;
    public final boolean expanded;
    public final boolean visible;
    public final String placeholder;
    public final Consumer1 textStyle;
    public final Consumer1 contentPadding;
    public final Consumer1 border;
    public final boolean singleLine;
    public final String supportingText;
    public final Callable2 helper;
    public final String errorText;
    public final Callable2 prefix;
    public final String suffix;
    public final String hint;
    public final Callable2 startSlot;
    public final Callable2 endSlot;
    public final String caption;
    public final Callable2 footer;
    public final Callable2 header;
    public final Callable2 background;
    public final Callable2 overlay;
    public final boolean readOnly;
    public final boolean focusable;
    /**
     * These four ints are not used as sizes or line counts here. Each one goes through
     * updateChangedFlags and becomes one of the four changed-flag words passed after the Composer.
     */
    public final int widthDp;
    public final int heightDp;
    public final int maxLines;
    public final int minLines;

    /**
     * invoke forwards the stored fields positionally in this same order, so reordering the
     * parameters here or there shifts arguments into the wrong slots.
     */
    public ParameterizedInvoker(List keys, Consumer1 arrangement, String label, Callable2 leadingContent, boolean enabled, boolean checked, Consumer1 colors, Consumer1 shape, Callable2 icon, Callable2 trailing, boolean selected, Callable2 title, boolean expanded, boolean visible, String placeholder, Consumer1 textStyle, Consumer1 contentPadding, Consumer1 border, boolean singleLine, String supportingText, Callable2 helper, String errorText, Callable2 prefix, String suffix, String hint, Callable2 startSlot, Callable2 endSlot, String caption, Callable2 footer, Callable2 header, Callable2 background, Callable2 overlay, boolean readOnly, boolean focusable, int widthDp, int heightDp, int maxLines, int minLines) {
        this.keys = keys;
        this.arrangement = arrangement;
        this.label = label;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.shape = shape;
        this.icon = icon;
        this.trailing = trailing;
        this.selected = selected;
        this.title = title;
        this.expanded = expanded;
        this.visible = visible;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.border = border;
        this.singleLine = singleLine;
        this.supportingText = supportingText;
        this.helper = helper;
        this.errorText = errorText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.hint = hint;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.caption = caption;
        this.footer = footer;
        this.header = header;
        this.background = background;
        this.overlay = overlay;
        this.readOnly = readOnly;
        this.focusable = focusable;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Only the first word gets bit 1 forced on. For example, widthDp 0 becomes input 1, while
        // heightDp, maxLines and minLines go in unchanged. The incoming changed value is only cast
        // and null-checked.
        int a = StringResources.updateChangedFlags(this.widthDp | 1);
        int a2 = StringResources.updateChangedFlags(this.heightDp);
        int a3 = StringResources.updateChangedFlags(this.maxLines);
        int a4 = StringResources.updateChangedFlags(this.minLines);
        // Whatever the overlay returns is discarded, and the lambda returns Unit.
        LiveChatUi.LiveChatOverlay(this.keys, this.arrangement, this.label, this.leadingContent, this.enabled, this.checked, this.colors, this.shape, this.icon, this.trailing, this.selected, this.title, this.expanded, this.visible, this.placeholder, this.textStyle, this.contentPadding, this.border, this.singleLine, this.supportingText, this.helper, this.errorText, this.prefix, this.suffix, this.hint, this.startSlot, this.endSlot, this.caption, this.footer, this.header, this.background, this.overlay, this.readOnly, this.focusable, composer, a, a2, a3, a4);
        return Unit.INSTANCE;
    }
}
