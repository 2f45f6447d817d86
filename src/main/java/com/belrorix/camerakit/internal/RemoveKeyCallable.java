/*
 * Removes and returns the set stored under the provider's key in the owner's registry. When the
 * key holds nothing it returns Kotlin's EmptySet, so callers never receive null.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RemoveKeyCallable implements Callable {
	public final LensCoreHolder owner;
	public final NonEmptyUri keyProvider;

	public RemoveKeyCallable(final LensCoreHolder owner, final NonEmptyUri keyProvider) {
		this.owner = owner;
		this.keyProvider = keyProvider;
	}

	@Override
	public final Object call() {
		final SubscriptionRegistry disposablesByKey = this.owner.disposablesByKey;
		final String key = this.keyProvider.key();
		final Set set;
		// The key check, lookup and removal all run while holding the registry object's monitor.
		synchronized (disposablesByKey) {
			ParamChecks.checkParameter(key, "key");
			set = (Set) disposablesByKey.entries.remove(key);
		}
		return (set != null) ? set : kotlin.collections.EmptySet.INSTANCE;
	}
}
