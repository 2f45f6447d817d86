package unnamed

/** The values collected from a shared flow, in order. */
class CollectedItems {
    @JvmField val items: ArrayList<Any?> = ArrayList()
}
