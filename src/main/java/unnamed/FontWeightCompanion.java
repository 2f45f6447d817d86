package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights (FontWeight.Companion) under the short names the app's compiled code reads. */
public final class FontWeightCompanion {
    public static final FontWeight c = new FontWeight(300);
    public static final FontWeight d = new FontWeight(400);
    public static final FontWeight e = new FontWeight(500);
    public static final FontWeight f = new FontWeight(600);
    public static final FontWeight g = new FontWeight(700);
    public static final FontWeight i = new FontWeight(900);

    private FontWeightCompanion() {
    }
}
