/*
 * Adapts one of three view accessibility properties to the get, set and compare calls of
 * AccessibilityPropertyBase, with the mode number choosing the property. Mode 0 goes through the
 * helper's A Boolean accessors and mode 1 through its CharSequence title accessors. Any other mode
 * goes through the B Boolean accessors.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class AccessibilityPropertyAdapter extends AccessibilityPropertyBase {
    public final int mode;

    /**
     * The last argument becomes the mode. The other four fill the inherited key, value type,
     * minimum version and setter id, and the base constructor always gets 0.
     */
    public AccessibilityPropertyAdapter(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.mode = i4;
        this.keyId = i;
        this.valueType = cls;
        this.minVersion = i2;
        this.setterId = i3;
    }

    @Override // unnamed.AccessibilityPropertyBase
    public final Object getValue(View view) {
        switch (this.mode) {
            case 0:
                return AccessibilityHelper.getBooleanA(view);
            case 1:
                return AccessibilityHelper.getTitle(view);
            default:
                return AccessibilityHelper.getBooleanB(view);
        }
    }

    @Override // unnamed.AccessibilityPropertyBase
    public final void setValue(View view, Object obj) {
        // In the Boolean modes obj is unboxed, so it must be a non-null Boolean. Mode 1 passes the
        // CharSequence through as is, null included.
        switch (this.mode) {
            case 0:
                AccessibilityHelper.setBooleanA(view, ((Boolean) obj).booleanValue());
                return;
            case 1:
                AccessibilityHelper.setTitle(view, (CharSequence) obj);
                return;
            default:
                AccessibilityHelper.setBooleanB(view, ((Boolean) obj).booleanValue());
                return;
        }
    }

    @Override // unnamed.AccessibilityPropertyBase
    public final boolean valuesDiffer(Object obj, Object obj2) {
        // In the Boolean modes null counts as false, so null against FALSE is equal and null
        // against TRUE differs. z records equality and the result is its negation. Mode 1 compares
        // text by content through TextUtils.equals, where two nulls are equal.
        boolean z = false;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                if ((bool != null && bool.booleanValue()) == (bool2 != null && bool2.booleanValue())) {
                    z = true;
                }
                return !z;
            case 1:
                return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
            default:
                Boolean bool3 = (Boolean) obj;
                Boolean bool4 = (Boolean) obj2;
                if ((bool3 != null && bool3.booleanValue()) == (bool4 != null && bool4.booleanValue())) {
                    z = true;
                }
                return !z;
        }
    }
}
