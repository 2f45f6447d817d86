/*
 * Adapts Animator.AnimatorListener to four ValueProvider5 callbacks, one for each lifecycle event.
 * Each listener method checks the animator, calls getValue2 on its callback and discards the
 * result. The constructor's bitmask decides which of the supplied callbacks are replaced by
 * NoOpTask instances. The static helpers doOnEnd and doOnStart each build a listener with one live
 * callback and attach it to the animator they are given.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.animation.Animator;

import unnamed.NoOpTask;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final ValueProvider5 onRepeat;
    public final ValueProvider5 onEnd;
    public final ValueProvider5 onCancel;
    public final ValueProvider5 onStart;

    public AnimatorCallbacks(
            ValueProvider5 onEnd,
            ValueProvider5 onStart,
            int n) {
        // The repeat callback is never taken from the caller, and neither is the cancel callback
        // below: both are always a NoOpTask.
        NoOpTask onRepeat = new NoOpTask(24);
        // Bit 2 of n discards the given onEnd. doOnStart passes 2 with a null onEnd, so the null
        // is replaced before the checks below.
        if ((n & 2) != 0) {
            onEnd = new NoOpTask(25);
        }
        NoOpTask onCancel = new NoOpTask(26);
        // Bit 8 does the same for onStart, and doOnEnd passes 8 with a null onStart. With n = 10,
        // both supplied callbacks are ignored.
        if ((n & 8) != 0) {
            onStart = new NoOpTask(27);
        }

        Preconditions.checkNotNullParameter(onRepeat, "onAnimationRepeat");
        Preconditions.checkNotNullParameter(onEnd, "onAnimationEnd");
        Preconditions.checkNotNullParameter(onCancel, "onAnimationCancel");
        Preconditions.checkNotNullParameter(onStart, "onAnimationStart");

        this.onRepeat = onRepeat;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onStart = onStart;
    }

    /** Runs action when the animator ends (androidx's Animator.doOnEnd); returns the animator. */
    public static final Animator doOnEnd(Animator animator, t52 action) {
        // The method reference turns action into a ValueProvider5, so each end event calls
        // action.a.
        animator.addListener(new AnimatorCallbacks(action::a, null, 8));
        return animator;
    }

    /** Runs action when the animator starts (androidx's Animator.doOnStart); returns the animator. */
    public static final Animator doOnStart(Animator animator, t52 action) {
        animator.addListener(new AnimatorCallbacks(null, action::a, 2));
        return animator;
    }

    public static final Unit emptyRepeatCallback() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyEndCallback() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCancelCallback() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyStartCallback() {
        return Unit.INSTANCE;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
        onRepeat.getValue2();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
        onEnd.getValue2();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
        onCancel.getValue2();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
        onStart.getValue2();
    }
}
