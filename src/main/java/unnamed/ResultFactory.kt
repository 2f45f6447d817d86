package unnamed

/** kotlin.Result values as a continuation is resumed with them (boxed). */
object ResultFactory {
    /** A failed outcome carrying [error]. */
    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<Any?>(error)

    /** A continuation step's value boxed as the kotlin.Result it completes with. */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
