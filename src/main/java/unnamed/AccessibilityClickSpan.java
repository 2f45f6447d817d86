/*
 * Tapping the span makes the wrapped node perform the stored action, with the span id in the
 * Bundle so the handler can tell which span was tapped.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeWrapper node;
    public final int action;

    public AccessibilityClickSpan(int spanId, AccessibilityNodeWrapper node, int action) {
        this.spanId = spanId;
        this.node = node;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The key must match the one the receiving action handler reads; with a different key the
        // span id is lost.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.node.info.performAction(this.action, bundle);
    }
}
