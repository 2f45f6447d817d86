package com.belrorix.camerakit.internal;

/**
 * A source of lenses that answers a query with a stream of lens lists. The stream is returned as
 * the stream type the caller keeps it under. The lens repository asks for it as a
 * {@link QueryProvider}.
 */
public interface QueryEngine extends QueryProvider {
}
