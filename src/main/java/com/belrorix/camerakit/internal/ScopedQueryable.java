/*
 * Wraps a query engine so that each query result passes through applyMarker with a fixed filter
 * before it is returned; null criteria are rejected before the query is delegated.
 */
package com.belrorix.camerakit.internal;

public final class ScopedQueryable implements QueryEngine {
    public final QueryEngine delegate;
    public final ResourceMarker filter;
    public ScopedQueryable(QueryEngine delegate, ResourceMarker filter) {
        this.delegate = delegate;
        this.filter = filter;
    }
    @Override
    public final QueryResult query(QueryCriteria queryCriteria) {
        Preconditions.checkParameterNotNull(queryCriteria, "queryCriteria");
        return this.delegate.<QueryResult>query(queryCriteria).applyMarker(this.filter);
    }
}
