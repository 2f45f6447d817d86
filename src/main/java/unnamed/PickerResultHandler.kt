package unnamed

import android.net.Uri

/** Hands a picked item's uri to its processor. */
class PickerResultHandler(@JvmField val processor: Processor) {
    fun interface Processor {
        suspend fun process(uri: Uri)
    }
}
