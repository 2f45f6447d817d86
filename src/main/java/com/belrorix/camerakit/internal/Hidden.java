package com.belrorix.camerakit.internal;

import android.animation.Animator;

/**
 * The hint is hidden, or being hidden by the animator (null when it was hidden at once).
 */
public final class Hidden extends HintState {
    public final Animator animator;

    public Hidden() {
        this(null);
    }

    public Hidden(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public String toString() {
        return "Hidden(animator=" + animator + ')';
    }
}
