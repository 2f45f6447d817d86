/*
 * Renders message view models as text on this TextView, fading it in and out by animating alpha
 * over at most 250 ms. Text and localized messages end in showText, and hidden messages end in
 * setVisibleAnimated. currentAnimation holds the state of the animation now in effect. Each
 * transition cancels that state's animator, starts the new one and then stores the new state. The
 * static helpers are small entry points that hide the view, record a hiding set or run a producer.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrorix.camerakit.internal.MessageViewModel.TextMessage;

import unnamed.AnimatorSetAction;
import unnamed.MediaSdkAdapter;
import unnamed.RunnableAdapter;
import unnamed.SupplierDispatch;

public final class AnimatedTextView extends AppCompatTextView implements MessageView {

  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final ValueProducer hideAction = new SupplierDispatch(this, 0);

  /**
   * Starts as a Hidden with no animator, so the first transition has nothing to cancel.
   */
  public HintState currentAnimation = new Hidden();

  public AnimatedTextView(Context context) {
    this(context, null);
    Preconditions.checkNotNullParameter(context, "context");
  }

  public AnimatedTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    Preconditions.checkNotNullParameter(context, "context");
  }

  public AnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Preconditions.checkNotNullParameter(context, "context");
  }

  @Override
  public final void accept(Object o) {
    MessageViewModel viewModel = (MessageViewModel) o;
    Preconditions.checkNotNullParameter(viewModel, "viewModel");
    if (viewModel instanceof TextMessage) {
      showText(((TextMessage) viewModel).text, ((TextMessage) viewModel).autoHide);
    } else if (viewModel instanceof LocalizedMessage) {
      LensId key = ((LocalizedMessage) viewModel).key;
      // getIdentifier looks up the key's value as a string resource of the app package and returns
      // 0 when there is no such resource.
      int identifier = getResources().getIdentifier(key.value, "string", getContext().getPackageName());
      String text;
      if (identifier != 0) {
        text = getResources().getString(identifier);
        Preconditions.checkNotNullExpressionValue(text, "getString(...)");
      } else {
        // Without a resource, the text names the key itself through its toString, so a missing
        // entry shows on screen instead of failing.
        text = "Missing translation for [" + key + ']';
      }
      showText(text, ((LocalizedMessage) viewModel).autoHide);
    } else if (viewModel instanceof HiddenMessage) {
      setVisibleAnimated(((HiddenMessage) viewModel).animated);
    } else {
      // Only three kinds of model are handled; anything else ends in throwUnreachable.
      MediaSdkAdapter.throwUnreachable();
    }
  }

  /**
   * Shows text and, when slideUp is true, also fades it out again after the fade-in. If an earlier
   * animation is still running, the view is first reset to gone with alpha 0, so the fade-in then
   * lasts the full 250 ms. Otherwise the fade-in lasts (1 - alpha) * 250 ms: for example, 150 ms
   * from alpha 0.4 and 0 ms when the view is already opaque.
   */
  public final void showText(String text, boolean slideUp) {
    mainHandler.removeCallbacks(new RunnableAdapter(hideAction, 0));
    Animator running = currentAnimation.getAnimator();
    if (running != null && running.isRunning()) {
      setVisibleAnimated(false);
    }

    Animator animator;
    if (slideUp) {
      animator = createFadeSequence();
    } else {
      long duration = (long) ((1.0F - getAlpha()) * 250.0F);
      animator = ObjectAnimator.ofFloat(this, "alpha", new float[] {1.0F}).setDuration(duration);
      Preconditions.checkNotNullExpressionValue(animator, "setDuration(...)");
    }
    // The new state is built before the old animator is cancelled. The old animator is read again
    // here because the reset above may already have replaced it with a Hidden that has no
    // animator.
    Displayed displayed = new Displayed(text, animator);
    Animator previous = currentAnimation.getAnimator();
    if (previous != null) {
      previous.cancel();
    }

    Animator next = displayed.getAnimator();
    if (next != null) {
      next.start();
    }

    // The state is stored before the view is made visible and focusable and the new text is
    // announced to accessibility services.
    currentAnimation = displayed;
    setVisibility(View.VISIBLE);
    setText(text);
    setFocusable(true);
    setFocusableInTouchMode(true);
    announceForAccessibility(text);
  }

  /**
   * The flag picks how to hide. True fades alpha to 0 over alpha * 250 ms (250 ms from fully
   * opaque), with the SupplierDispatch action attached to the end of the fade-out. False hides at
   * once by making the view gone, transparent and unfocusable, and leaves a Hidden with no
   * animator.
   */
  public final void setVisibleAnimated(boolean visible) {
    mainHandler.removeCallbacks(new RunnableAdapter(hideAction, 1));
    Hidden target;
    if (visible) {
      long duration = (long) (getAlpha() * 250.0F);
      ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", new float[] {0.0F}).setDuration(duration);
      Preconditions.checkNotNullExpressionValue(fadeOut, "setDuration(...)");
      Animator animator = AnimatorCallbacks.doOnEnd(fadeOut, new SupplierDispatch(this, 1));
      target = new Hidden(animator);
    } else {
      setVisibility(View.GONE);
      setAlpha(0.0F);
      setFocusable(false);
      setFocusableInTouchMode(false);
      target = new Hidden();
    }

    Animator cur = currentAnimation.getAnimator();
    if (cur != null) {
      cur.cancel();
    }

    Animator next = target.getAnimator();
    if (next != null) {
      next.start();
    }

    currentAnimation = target;
  }

  /**
   * Builds a fade-in followed by a fade-out held back by one second, with the AnimatorSetAction
   * attached to the start of the fade-out. Both lengths come from the alpha at build time: from
   * alpha 0.2, the fade-in takes 200 ms and the fade-out takes 50 ms.
   */
  public final AnimatorSet createFadeSequence() {
    AnimatorSet result = new AnimatorSet();
    long duration = (long) ((1.0F - getAlpha()) * 250.0F);
    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", new float[] {1.0F}).setDuration(duration);
    Preconditions.checkNotNullExpressionValue(fadeIn, "setDuration(...)");
    long fadeOutDuration = (long) (getAlpha() * 250.0F);
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", new float[] {0.0F}).setDuration(fadeOutDuration);
    Preconditions.checkNotNullExpressionValue(fadeOut, "setDuration(...)");
    // Keep the text visible for a second before fading it out
    fadeOut.setStartDelay(1000L);
    result.playSequentially(fadeIn, AnimatorCallbacks.doOnStart(fadeOut, new AnimatorSetAction(2, this, result)));
    return result;
  }

  /**
   * Hides at once without animation; the Unit return fits Kotlin function types.
   */
  public static final Unit hideAfterDelay(AnimatedTextView view) {
    view.setVisibleAnimated(false);
    return Unit.INSTANCE;
  }

  /**
   * Runs the producer and drops whatever it returns.
   */
  public static final void runHideAction(ValueProducer action) {
    action.invoke();
  }

  /**
   * Replaces the current state with a Hidden wrapping the given set, so the next transition
   * cancels that set.
   */
  public static final Unit markHiding(AnimatedTextView view, AnimatorSet set) {
    view.currentAnimation =
            new Hidden(set);
    return Unit.INSTANCE;
  }

  public static final void runPendingAction(ValueProducer action) {
    action.invoke();
  }

  /**
   * Performs the same immediate hide as hideAfterDelay.
   */
  public static final Unit hideAfterFadeOut(AnimatedTextView view) {
    view.setVisibleAnimated(false);
    return Unit.INSTANCE;
  }
}
