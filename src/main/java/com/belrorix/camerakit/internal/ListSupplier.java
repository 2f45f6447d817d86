/*
 * Supplies the list given at construction on every getValue2 call, returning the same reference
 * each time.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ListSupplier extends LambdaFunction implements ValueProvider5 {
    public final List items;

    public ListSupplier(List items) {
        this.items = items;
    }

    @Override
    public final Object getValue2() {
        return this.items;
    }
}
