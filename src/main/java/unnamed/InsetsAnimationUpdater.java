/*
 * On each frame of a value animator, builds window insets partway between a start and a target and
 * applies them to a view. The frame's fraction is stored in the shared animation state, which
 * supplies an interpolated fraction. Inset types selected by the mask are scaled by it, and all
 * others keep their start values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationState state;
    public final InsetsHolder fromInsets;
    public final InsetsHolder toInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(AnimationState animationState, InsetsHolder insetsHolder, InsetsHolder insetsHolder2, int i, View view2) {
        this.state = animationState;
        this.fromInsets = insetsHolder;
        this.toInsets = insetsHolder2;
        this.typeMask = i;
        this.view = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        AnimationState animationState = this.state;
        FractionHolder fractionHolder = animationState.fraction;
        fractionHolder.setFraction(animatedFraction);
        float interpolatedFraction = fractionHolder.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsApplier.interpolator;
        int i2 = Build.VERSION.SDK_INT;
        InsetsHolder insetsHolder = this.fromInsets;
        // The builder is picked by API level: one for 30 and up, one for 29, and a base builder
        // for older releases.
        InsetsBuilder insetsBuilderBase = i2 >= 30 ? new InsetsBuilderApi30(insetsHolder) : i2 >= 29 ? new InsetsBuilderApi29(insetsHolder) : new InsetsBuilderBase(insetsHolder);
        // Walk every inset type bit; animated types are interpolated toward the target insets.
        for (int i3 = 1; i3 <= 256; i3 <<= 1) {
            if ((this.typeMask & i3) == 0) {
                insetsBuilderBase.set(i3, insetsHolder.source.getInsets(i3));
            } else {
                InsetsValue insets = insetsHolder.source.getInsets(i3);
                InsetsValue insets2 = this.toInsets.source.getInsets(i3);
                // The remaining gap (start minus target) is scaled by one minus the interpolated
                // fraction, then 0.5 is added before truncation: left going from 100 to 40 at
                // fraction 0.5 gives 60 × 0.5 + 0.5 = 30.5, stored as 30, and at fraction 1 the
                // gap is 0.
                float f3 = insets.left - insets2.left;
                float f4 = 1.0f - interpolatedFraction;
                insetsBuilderBase.set(i3, InsetsHolder.createInsets(insets, (int) ((f3 * f4) + 0.5d),
                        (int) (((insets.top - insets2.top) * f4) + 0.5d),
                        (int) (((insets.right - insets2.right) * f4) + 0.5d),
                        (int) (((insets.bottom - insets2.bottom) * f4) + 0.5d)));
            }
        }
        InsetsHolder builtInsets = insetsBuilderBase.build();
        Collections.singletonList(animationState);
        InsetsApplier.applyInsets(this.view, builtInsets);
    }
}
