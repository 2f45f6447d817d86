/*
 * Painter state for a failed image request. It holds the painter to show, which may be null, and
 * coil's error result, and compares by value over both.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class ErrorResult extends PainterState {

    public final Painter painter;

    public final coil.request.ErrorResult result;

    public ErrorResult(Painter painterRef, coil.request.ErrorResult failureResult) {
        this.painter = painterRef;
        this.result = failureResult;
    }

    @Override // unnamed.PainterState
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult other = (ErrorResult) obj;
                // result must be non-null, because equals and hashCode call its methods directly;
                // painter is compared through ObjectUtils.isEqual.
                if (ObjectUtils.isEqual(this.painter, other.painter) && this.result.equals(other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter painterRef = this.painter;
        // Computed as 31 times the painter hash (0 for a null painter) plus the result hash. For
        // example, a painter hash of 2 and a result hash of 5 give 67.
        return this.result.hashCode() + ((painterRef == null ? 0 : painterRef.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("Error(painter=");
        s.append(this.painter);
        s.append(", result=");
        s.append(this.result);
        s.append(")");
        return s.toString();
    }
}
