/*
 * Stateless mapper that null-checks its Provider3 input and maps every input to
 * ResultValue.CONSTANT. A non-Provider3 argument fails at the cast.
 */
package com.belrorix.camerakit.internal;

public final class ConstantSuccessMapper implements ValueMapper {

  public static final ConstantSuccessMapper INSTANCE = new ConstantSuccessMapper();

  @Override
  public final Object apply(Object t) {
    Preconditions.checkNotNullParameter((Provider3) t, "");
    return ResultValue.CONSTANT;
  }
}
