package com.belrorix.camerakit.internal;

/**
 * The lenses of one group, for the repository: answers a query with a stream of lens lists, as the
 * stream type the caller keeps it under.
 */
public interface QueryProvider {
    <T> T query(QueryCriteria queryCriteria);
}
