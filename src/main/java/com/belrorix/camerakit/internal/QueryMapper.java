/*
 * Maps each query provider it receives to that provider's result for the criteria fixed at
 * construction. A null provider fails the check.
 */
package com.belrorix.camerakit.internal;

public final class QueryMapper implements ValueMapper {
    public final QueryCriteria query;

    public QueryMapper(QueryCriteria queryCriteria) {
        this.query = queryCriteria;
    }

    @Override
    public final Object apply(Object obj) {
        QueryProvider queryProvider = (QueryProvider) obj;
        Checks.checkNotNull(queryProvider, "");
        return queryProvider.query(this.query);
    }
}
