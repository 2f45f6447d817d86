package com.belrorix.camerakit.internal;

/** State of a hint: its subclasses tell whether and how it shows. */
public abstract class HintState {
    /** The animator that shows the hint, or null. */
    public abstract android.animation.Animator getAnimator();
}
