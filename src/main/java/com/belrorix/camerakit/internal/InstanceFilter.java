/*
 * Stateless predicate, shared through INSTANCE, that accepts a NetworkResponse only when it is a
 * ClientClosedResponse.
 */
package com.belrorix.camerakit.internal;

public final class InstanceFilter implements Predicate2 {
	public static final InstanceFilter INSTANCE = new InstanceFilter();

	@Override
	public final boolean test(Object o) {
		NetworkResponse response = (NetworkResponse) o;
		en2.d(response, "");
		return response instanceof ClientClosedResponse;
	}
}
