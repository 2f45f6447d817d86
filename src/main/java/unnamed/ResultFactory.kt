package unnamed

/** kotlin.Result values as a continuation is resumed with them (boxed). */
object ResultFactory {
    /** A failed outcome carrying [error]. */
    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<Any?>(error)
}
