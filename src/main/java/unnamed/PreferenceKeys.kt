package unnamed

/**
 * Pass this very set (compared by identity) as the keys to check to mean "every key of the
 * preferences file" (the role datastore's MIGRATE_ALL_KEYS plays for its own migration).
 */
@JvmField
val ALL_PREFERENCE_KEYS: Set<String> = LinkedHashSet()
