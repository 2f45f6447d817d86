package unnamed

/** The open-addressing hash table of androidx.collection (its metadata words and key slots). */
typealias ScatterTable = androidx.collection.ScatterMap<*, *>
