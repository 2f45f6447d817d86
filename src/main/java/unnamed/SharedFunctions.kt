package unnamed

object SharedFunctions {
    /** A direct chat's id from the two user ids (lexicographic order); blank for a self-DM or a blank id. */
    @JvmStatic
    fun dmChatId(first: String, second: String): String = FirestoreFieldReader.buildChatId(first, second)
}
