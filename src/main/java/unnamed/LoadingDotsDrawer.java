/*
 * Draws each animated dot as two concentric rings at the canvas centre, sized and faded by the
 * progress held in that dot's State. The ring radius grows to 0.72 of the canvas's smaller side as
 * progress reaches 1, while alpha falls from 0.55 to 0. Later dots in the list get thinner
 * strokes.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import java.util.List;

public final class LoadingDotsDrawer implements Function1 {
    public final List dots;
    public final long baseColor;

    public LoadingDotsDrawer(List dots, long baseColor) {
        this.dots = dots;
        this.baseColor = baseColor;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope dotScope = (DrawScope) scope;

        dotScope.getClass();
        long center = DrawScopes.center(dotScope);
        float f = Sizes.minSide(DrawScopes.size(dotScope)) * 0.72F;
        int index = 0;

        for (Object item : this.dots) {
            int i = index + 1;
            // The index turns negative only after int overflow, which is reported before any
            // drawing for that dot.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            float progress = ((Number) ((State) item).getValue()).floatValue();
            float alpha = RangesKt.coerceIn(0.55F * (1.0F - progress),
                    0.0F, 1.0F);
            // Stroke width shrinks by 1.5 per index and halves at full progress: index 0 at
            // progress 0.5 gives 0.75 * 6 = 4.5, while index 4 gives 0, which the first ring
            // raises to 0.5.
            float radius = (1.0F - progress * 0.5F) * (6.0F - index * 1.5F);
            long colorWithAlpha = ColorPalette.withAlpha(this.baseColor, alpha);
            float radius2 = f * progress;
            DrawScopes.drawCircle(dotScope, colorWithAlpha, radius2, center,
                    DrawScopes.stroke(radius < 0.5F ? 0.5F : radius));
            // The shadow ring sits slightly inside at 0.96 of the radius, with 0.4 of the alpha
            // and the stroke width.
            DrawScopes.drawCircle(dotScope,
                    ColorPalette.withAlpha(ColorPalette.shadow, alpha * 0.4F), radius2 * 0.96F,
                    center, DrawScopes.stroke(radius * 0.4F));
            index = i;
        }

        return Unit.INSTANCE;
    }

}
