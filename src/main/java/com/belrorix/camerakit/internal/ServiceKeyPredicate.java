/*
 * Accepts a services map only when it contains this predicate's ServiceKey as a key; the values
 * are not inspected.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ServiceKeyPredicate implements Predicate2 {
	public final ServiceKey serviceKey;

	public ServiceKeyPredicate(ServiceKey key) {
		this.serviceKey = key;
	}

	@Override
	public final boolean test(Object obj) {
		Map map = (Map) obj;
		en2.d(map, "services");
		return map.containsKey(this.serviceKey);
	}
}
