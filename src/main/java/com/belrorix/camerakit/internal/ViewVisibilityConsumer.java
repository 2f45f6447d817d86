/*
 * A shared consumer that takes a ValuePair of a View and an Integer and applies that integer as
 * the view's visibility.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewVisibilityConsumer implements ResultConsumer {
    public static final ViewVisibilityConsumer INSTANCE = new ViewVisibilityConsumer();

    @Override
    public final void accept(Object o) {
        ValuePair pair = (ValuePair) o;
        Preconditions.checkParameterNotNull(pair, "<destruct>");
        View view = (View) pair.first;
        // The Integer is unboxed, so a null second element throws NullPointerException.
        view.setVisibility((Integer) pair.second);
    }
}
