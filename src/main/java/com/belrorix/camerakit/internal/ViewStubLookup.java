/*
 * Reads the map entry for a fixed index and casts it to ViewStub.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import java.util.Map;

import unnamed.Logger2;
import unnamed.ComposeHelper;

/**
 * A mapper that returns the stub view found at the given index.
 */
public final class ViewStubLookup implements ValueMapper {

  public final int index;

  public ViewStubLookup(int index) {
    this.index = index;
  }

  @Override
  public final Object apply(Object o) {
    Map it = (Map) o;
    Preconditions.checkNotNullParameter(it, "it");
    // The int index is boxed to Integer, so only Integer keys match; any other key type returns
    // null.
    ViewStub stub = (ViewStub) it.get(index);
    // A missing entry builds a message from the prefix, the index and " doesn't exist." and
    // reports it through Logger2.failState; if that returns, the result is null.
    if (stub == null) {
      StringBuilder builder = new StringBuilder("ViewStub with index = ");
      Logger2.failState(ComposeHelper.concat(index, " doesn't exist.", builder));
      return null;
    }
    return stub;
  }
}
