package unnamed

/** Holds the session an owner currently runs; its readers cast it to the kind they expect. */
class SessionHolder(@JvmField var session: Any?)
