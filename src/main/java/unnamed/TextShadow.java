package unnamed;

import androidx.compose.ui.graphics.Shadow;

/** A text shadow of a color, a packed offset and a blur radius (Shadow). */
public final class TextShadow implements LibraryValue {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public Object libraryValue() {
        return MangledCalls.construct(Shadow.class, color, offset, blurRadius);
    }
}
