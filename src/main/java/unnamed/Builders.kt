package unnamed

object Builders {
    /** Appends every part in order; returns the builder. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, vararg parts: String?): StringBuilder {
        for (part in parts) builder.append(part)
        return builder
    }
}
