package unnamed

/** A failed step's outcome (kotlin.Result's failure): the error it carries. */
class FailureResult(@JvmField val exception: Throwable)
