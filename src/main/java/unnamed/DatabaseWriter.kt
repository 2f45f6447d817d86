package unnamed

/**
 * The route holder the screens navigate through: each route written (such as "user_profile/<id>")
 * is kept in [entries], the last one being where the app goes next.
 */
class DatabaseWriter {
    @JvmField val entries: MutableMap<String, Any?> = LinkedHashMap()

    fun writeValue(route: String) {
        entries.remove(route)
        entries[route] = null
    }

    companion object {
        /** [writeValue] in the form the compiled screens call, options and extras left at their defaults. */
        @JvmStatic
        fun write(writer: DatabaseWriter, route: String, options: Any?, defaults: Int) = writer.writeValue(route)
    }
}
