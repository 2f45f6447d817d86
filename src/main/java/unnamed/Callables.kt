package unnamed

/** A callback of one argument (kotlin's Function1), as the compiled Kotlin composables name it. */
typealias Callable1 = (Any?) -> Any?

/** A callback of no argument (kotlin's Function0), as the compiled Kotlin composables name it. */
typealias Callable2 = () -> Any?
