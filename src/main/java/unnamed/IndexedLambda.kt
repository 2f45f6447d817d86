package unnamed

import java.util.Locale

/**
 * The call screen's formatters, which capture nothing: 9 gives a duration in seconds as
 * "m:ss" (or "h:mm:ss" from an hour on), 10 a count in short form ("950", "1.2K", "3.4M").
 * Made for an owner, it is the owner's initializer: 4 makes a LensCoreProvider's lens session.
 */
class IndexedLambda(private val kind: Int) : Function1<Any?, Any?>, Function0<Any?> {
    private var owner: Any? = null

    constructor(owner: Any?, kind: Int) : this(kind) {
        this.owner = owner
    }

    override fun invoke(): Any? = when (kind) {
        4 -> com.belrorix.camerakit.internal.LensCoreProvider.createLensCore(owner as com.belrorix.camerakit.internal.LensCoreProvider)
        else -> throw UnsupportedOperationException("IndexedLambda initializer kind $kind")
    }

    override fun invoke(value: Any?): Any? {
        val number = (value as Number).toLong()
        return when (kind) {
            9 -> {
                val hours = number / 3600
                val minutes = number % 3600 / 60
                val seconds = number % 60
                if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                else String.format(Locale.US, "%d:%02d", minutes, seconds)
            }
            else -> when {
                number >= 999_950 -> String.format(Locale.US, "%.1fM", number / 1_000_000.0)
                number >= 1_000 -> String.format(Locale.US, "%.1fK", number / 1_000.0)
                else -> number.toString()
            }
        }
    }
}
