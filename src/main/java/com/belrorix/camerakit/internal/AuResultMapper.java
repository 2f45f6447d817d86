/*
 * Singleton mapper that unwraps a ResultWrapper and casts its content to ResultPayload; any other
 * input fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class AuResultMapper implements ValueMapper {
	public static final AuResultMapper INSTANCE = new AuResultMapper();

	@Override
	public final Object apply(final Object o) {
		final ResultWrapper wrapper = (ResultWrapper)o;
		return (ResultPayload) wrapper.unwrap();
	}
}
