/*
 * On each accepted Set, whatever its contents, disposes everything in the owner's disposablesByKey
 * through SubscriptionRegistry.disposeAll.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class OwnedSetConsumer implements ResultConsumer {

    public final LensCoreHolder owner;

    public OwnedSetConsumer(LensCoreHolder lensCoreHolder) {

        this.owner = lensCoreHolder;
    }

    @Override
    public final void accept(Object obj) {
        Set it = (Set) obj;

        SubscriptionRegistry.disposeAll(this.owner.disposablesByKey);
    }
}
