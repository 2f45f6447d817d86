/*
 * Each call returns a new fw3, typed as zv3.
 */
package com.belrorix.camerakit.internal;

public final class FactoryCallable implements wv3 {
    @Override
    public final zv3 call() {
        return new fw3();
    }
}
