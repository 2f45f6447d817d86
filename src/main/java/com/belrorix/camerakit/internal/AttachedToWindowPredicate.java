package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.view.ViewGroup;

/**
 * Passes only while {@link #view} is attached to a window.
 */
public final class AttachedToWindowPredicate implements Predicate2 {

  public final ViewGroup view;

  public AttachedToWindowPredicate(ViewGroup view) {
    this.view = view;
  }

  @Override
  public final boolean test(Object $) {
    Preconditions.checkNotNullParameter((Unit) $, "");
    return view.isAttachedToWindow();
  }
}
