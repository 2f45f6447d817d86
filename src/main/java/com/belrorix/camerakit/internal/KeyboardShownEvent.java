/*
 * Immutable value describing a shown keyboard: the current text, a start and end pair, the
 * keyboard type, the return key action and a preview flag. equals, hashCode and toString each
 * cover all six fields in declaration order.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardShownEvent extends ComponentBase2 {
    public final String text;
    public final int start;
    public final int end;
    public final KeyboardType2 keyboardType;
    public final ImeAction returnKeyType;
    public final boolean enablePreview;

    /**
     * Only the three references are null-checked; start and end are stored as given, with no check
     * that they lie inside text or that start is at most end.
     */
    public KeyboardShownEvent(String text, int start, int end, KeyboardType2 keyboardType, ImeAction returnKeyType, boolean enablePreview) {
        super();
        Preconditions.checkNotNullParameter(text, "text");
        Preconditions.checkNotNullParameter(keyboardType, "keyboardType");
        Preconditions.checkNotNullParameter(returnKeyType, "returnKeyType");
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
        this.enablePreview = enablePreview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardShownEvent)) {
            return false;
        }
        KeyboardShownEvent otherEvent = (KeyboardShownEvent) other;
        // Text is compared by areEqual, the two type fields by reference, the ints and flag by
        // value.
        if (!Preconditions.areEqual((Object) text, (Object) otherEvent.text)) {
            return false;
        }
        if (start != otherEvent.start) {
            return false;
        }
        if (end != otherEvent.end) {
            return false;
        }
        if (keyboardType != otherEvent.keyboardType) {
            return false;
        }
        if (returnKeyType != otherEvent.returnKeyType) {
            return false;
        }
        return enablePreview == otherEvent.enablePreview;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order starting from the text hash times 31, so events with
        // equal fields hash alike.
        int result = text.hashCode() * 31;
        result = IntMath.clamp(start, result, 31);
        result = IntMath.clamp(end, result, 31);
        result = keyboardType.hashCode() + result;
        result = returnKeyType.hashCode() + result * 31;
        return Boolean.hashCode(enablePreview) + result * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KeyboardShown(text=");
        sb.append(text);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", keyboardType=");
        sb.append(keyboardType);
        sb.append(", returnKeyType=");
        sb.append(returnKeyType);
        sb.append(", enablePreview=");
        // Closes the bracket opened by KeyboardShown( after the flag.
        return StringBuilders.appendWithSuffix(sb, enablePreview, ')');
    }
}
