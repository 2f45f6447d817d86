/*
 * Holds an immutable pair of a text label and a function, with value equality. Two instances are
 * equal when both the label and the action compare equal through ObjectUtils.areEqual, and
 * hashCode combines the same two fields.
 */
package unnamed;

import kotlin.Function;

public final class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String str, Function function) {
        this.label = str;
        this.action = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        if (!ObjectUtils.areEqual(this.label, other.label)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * labelHash + actionHash, with each null counted as 0. For
        // example, a null label with a null action hashes to 0.
        int hashCode;
        String str = this.label;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i = hashCode * 31;
        Function function = this.action;
        if (function != null) {
            return i + function.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
