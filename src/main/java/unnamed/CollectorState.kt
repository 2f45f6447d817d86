package unnamed

/** The last value a collector has handled, so a repeat of it can be skipped. */
class CollectorState {
    @JvmField var value: Any? = null
}
