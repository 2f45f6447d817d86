package unnamed

/** A two-argument function (kotlin's Function2) as the lowered lambdas implement it. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
