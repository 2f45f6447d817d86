package unnamed

import com.google.firebase.firestore.DocumentSnapshot

/** A string-list field of the document: its non-blank strings, trimmed; empty when absent or not a list. */
fun DocumentSnapshot.readStringList(field: String): List<String> =
    (get(field) as? List<*>)?.mapNotNull { (it as? String)?.trim()?.takeIf { s -> s.isNotEmpty() } } ?: emptyList()
