/*
 * Limits a wrapped query engine to a fixed set of lens keys. A query for all keys becomes one
 * batch query per allowed key, and the latest results of these are combined into a list.
 */
package com.belrorix.camerakit.internal

class KeyFilteredQuery(private val delegate: QueryEngine, private val keys: Set<LensId?>) : QueryEngine {
    public override fun query(queryCriteria: QueryCriteria): QueryResult {
        return when (queryCriteria) {
            is AllCriteria -> {
                val queries: MutableList<QueryResult> = ArrayList(keys.size)
                for (key in keys) {
                    queries.add(delegate.query(BatchQueryCriteria(key)))
                }
                QueryResult.combineLatest(queries, ListCombiner.INSTANCE).switchIfEmpty(Empties.INSTANCE)
            }
            is KeyCriteria -> {
                // A single-key query reaches the delegate only if its lens key is in the set; any
                // other key gets the empty result.
                if (keys.contains((queryCriteria as KeyCriteria).lensId)) {
                    delegate.query(queryCriteria)
                } else {
                    Empties.INSTANCE
                }
            }
        }
    }
}
