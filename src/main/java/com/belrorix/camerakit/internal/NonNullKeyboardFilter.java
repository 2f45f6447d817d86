/*
 * A predicate that accepts an ApiClient only when its path ends with "/requestKeyboard"; a null
 * request fails the Preconditions check.
 */
package com.belrorix.camerakit.internal;

public final class NonNullKeyboardFilter implements Predicate2 {

  public static final NonNullKeyboardFilter INSTANCE = new NonNullKeyboardFilter();

  @Override
  public final boolean test(Object v) {
    ApiClient request = (ApiClient) v;
    Preconditions.checkNotNull(request);
    return request.path.endsWith("/requestKeyboard");
  }
}
