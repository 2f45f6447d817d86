/*
 * Animates a Compose color by remembering a converter holder for each call site, keyed on the
 * color's vector form, then handing the target color and holder to the generic value animator.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public abstract class ColorAnimationKt {
    static {
        // Runs once when the class loads, and the created spec is discarded.
        SpringSpecs.create(0.0f, 0.0f, null, 7);
    }

    public static final State animateColor(long color, AnimSpec animationSpec, Composer composer) {
        ColorVector vector = Color2.toVector(color);
        Composer composerImpl = (Composer) composer;
        boolean zChanged = composerImpl.changed(vector);
        Object objRememberedValue = composerImpl.rememberedValue();
        // The holder is rebuilt when the color's vector differs from the last composition or
        // nothing has been remembered yet; otherwise the remembered one is reused.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            ColorVector vector2 = Color2.toVector(color);
            Converter converter = Converter.Default;
            ColorInitializer colorInitializer = new ColorInitializer(vector2, 9);
            ColorHolder colorHolder = ConverterDefaults.UNSET;
            objRememberedValue = new ColorHolder(converter, colorInitializer);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        ColorHolder colorHolder2 = (ColorHolder) objRememberedValue;
        return ValueAnimations.animateValue(new Color2(color), colorHolder2, animationSpec, null, "ColorAnimation", composerImpl, 384, 8);
    }
}
