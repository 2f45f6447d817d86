package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Statistics of a lens, reported when the lens is turned off.
 */
class FilterStatistic(val lensId: String, val serializedMetrics: ByteArray) {

    /**
     * Reports the statistics of each lens that is turned off.
     */
    interface Monitor {
        fun observe(onFilterTurnedOff: Consumer<FilterStatistic>): Closeable
    }
}
