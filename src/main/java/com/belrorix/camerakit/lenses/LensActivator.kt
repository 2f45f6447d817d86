package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Activates a lens that is ready to be activated.
 */
interface LensActivator {

    /** Activates nothing: no lens is ready. */
    object Noop : LensActivator

    /**
     * Reports each lens activator as its lens becomes ready.
     */
    interface Source {
        fun observe(consumer: Consumer<LensActivator>): Closeable
    }
}
