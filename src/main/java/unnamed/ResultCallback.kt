package unnamed

/** What a store listener hands its decoded values to; the listeners emit through it as a [StateSink]. */
interface ResultCallback
