/*
 * Takes a pair's second element as a LensSelection and returns a new pair of its lens id and
 * metadata. The first element is ignored, and a null second element fails the value check.
 */
package com.belrorix.camerakit.internal;

public final class PairMapper implements ValueMapper {
  public static final PairMapper INSTANCE = new PairMapper();

  @Override
  public final Object apply(Object obj) {
    ValuePair pair = (ValuePair) obj;
    Preconditions.checkNotNullParameter(pair, "<destruct>");

    Object component2 = pair.second;

    Preconditions.checkNotNullValue(component2, "component2(...)");

    LensSelection option = (LensSelection) component2;
    LensId lensId = option.lensId;
    LensMetadata metadata = option.metadata;

    return new ValuePair(lensId, metadata);
  }
}
