/*
 * Immutable event describing a keyboard request: the text, start and end indexes, keyboard type,
 * return key action and preview flag. The text and both enum values are null-checked. start and
 * end are stored as given, with no check that they are ordered or fit the text. equals and
 * hashCode both draw on all six fields.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardRequestedEvent extends ComponentBase2 {
	public final String text;
	public final int start;
  public final int end;
	public final KeyboardType keyboardType;
	public final ImeAction returnKeyType;
	public final boolean enablePreview;
	public KeyboardRequestedEvent(final String s, final int n, final int n2, final KeyboardType keyboardType, final ImeAction returnKeyType, final boolean enablePreview) {
		super();
		Preconditions.checkNotNullParameter(s, "text");
		Preconditions.checkNotNullParameter(keyboardType, "keyboardType");
		Preconditions.checkNotNullParameter(returnKeyType, "returnKeyType");
		this.text = s;
		this.start = n;
		this.end = n2;
		this.keyboardType = keyboardType;
		this.returnKeyType = returnKeyType;
		this.enablePreview = enablePreview;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof KeyboardRequestedEvent)) {
			return false;
		}
		final KeyboardRequestedEvent keyboardRequestedEvent = (KeyboardRequestedEvent)o;
		// text is compared with areEqual, and the two enum fields are compared by identity, which
		// is enough for enum constants.
		return Preconditions.areEqual((Object) this.text, (Object) keyboardRequestedEvent.text) && this.start == keyboardRequestedEvent.start && this.end == keyboardRequestedEvent.end && this.keyboardType == keyboardRequestedEvent.keyboardType && this.returnKeyType == keyboardRequestedEvent.returnKeyType && this.enablePreview == keyboardRequestedEvent.enablePreview;
	}

	@Override
	public final int hashCode() {
		return Boolean.hashCode(this.enablePreview) + (this.returnKeyType.hashCode() + (this.keyboardType.hashCode() + IntMath.clamp(this.end, IntMath.clamp(this.start, this.text.hashCode() * 31, 31), 31)) * 31) * 31;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("KeyboardRequested(text=");
		sb.append(this.text);
		sb.append(", start=");
		sb.append(this.start);
		sb.append(", end=");
		sb.append(this.end);
		sb.append(", keyboardType=");
		sb.append(this.keyboardType);
		sb.append(", returnKeyType=");
		sb.append(this.returnKeyType);
		sb.append(", enablePreview=");
		// An event with text "hi", start 0 and end 2 prints as KeyboardRequested(text=hi, start=0,
		// end=2, ...), ending with the enablePreview value and a closing parenthesis.
		return StringBuilders.appendWithSuffix(sb, this.enablePreview, ')');
	}
}
