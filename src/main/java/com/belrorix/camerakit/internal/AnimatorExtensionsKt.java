/*
 * Attaches start or end callbacks to an ObjectAnimator and returns the same animator, so calls can
 * be chained. Each block is wrapped in a BlockRunner inside an AnimatorCallbacks listener. The two
 * static helpers run a ValueProvider5 for its side effect and return Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import unnamed.BlockRunner;

public abstract class AnimatorExtensionsKt {

  public static final Animator doOnStart(ObjectAnimator $this$doOnStart, ValueProvider5 block) {
    NullChecks.checkNotNullParameter(block, "block");

    $this$doOnStart.addListener(new AnimatorCallbacks(null, new BlockRunner(block, 3), 7));
    return $this$doOnStart;
  }

  public static final Animator doOnEnd(ObjectAnimator $this$doOnEnd, ValueProvider5 block) {
    NullChecks.checkNotNullParameter(block, "block");

    $this$doOnEnd.addListener(new AnimatorCallbacks(new BlockRunner(block, 4), null, 13));
    return $this$doOnEnd;
  }

  public static final Unit invokeBlock(ValueProvider5 provider) {
    // The provided value is discarded; only the side effect of getValue2 matters.
    provider.getValue2();
    return Unit.INSTANCE;
  }

  public static final Unit invokeAction(ValueProvider5 provider) {
    provider.getValue2();
    return Unit.INSTANCE;
  }
}
