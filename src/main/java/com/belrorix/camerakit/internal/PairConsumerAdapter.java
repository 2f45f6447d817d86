/*
 * Consumer that unpacks a ValuePair holding a MessageView and a MessageViewModel and hands the
 * model to the view's accept. The shared INSTANCE holds no state.
 */
package com.belrorix.camerakit.internal;

public final class PairConsumerAdapter implements ResultConsumer {

  public static final PairConsumerAdapter INSTANCE = new PairConsumerAdapter();

  @Override
  public final void accept(Object o) {
    ValuePair value = (ValuePair) o;
    Preconditions
            .checkNotNullParameter(value, "<destruct>");
    Object component1 = value.first;
    Preconditions
            .checkNotNullExpressionValue(component1, "component1(...)");
    MessageView p1 = (MessageView) component1;
    Object component2 = value.second;
    Preconditions
            .checkNotNullExpressionValue(component2, "component2(...)");
    // Both parts must be non-null, and a wrong type in either slot fails at the casts with
    // ClassCastException.
    p1.accept((MessageViewModel) component2);
  }
}
