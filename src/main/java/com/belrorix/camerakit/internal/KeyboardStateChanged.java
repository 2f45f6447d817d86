/*
 * Immutable event carrying whether the keyboard is open and whether the preview is shown, compared
 * by both flags.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardStateChanged extends KeyboardUiEvent
{
    public final boolean keyboardOpen;
    public final boolean previewShown;
    
    public KeyboardStateChanged(final boolean keyboardOpen, final boolean previewShown) {
        this.keyboardOpen = keyboardOpen;
        this.previewShown = previewShown;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only to another KeyboardStateChanged whose two flags both match.
        return this == o || (o instanceof KeyboardStateChanged && this.keyboardOpen == ((KeyboardStateChanged)o).keyboardOpen && this.previewShown == ((KeyboardStateChanged)o).previewShown);
    }
    
    @Override
    public final int hashCode() {
        // Worked value: keyboardOpen true and previewShown false give 1231 * 31 + 1237 = 39398.
        // Swapped, the flags give 39578, so order matters.
        return Boolean.hashCode(this.previewShown) + Boolean.hashCode(this.keyboardOpen) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("KeyboardStateChanged(keyboardOpen=");
        sb.append(this.keyboardOpen);
        sb.append(", previewShown=");
        return StringBuilders.finish(sb, this.previewShown, ')');
    }
}
