package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Answers the requests that a lens makes to URIs it names; a lens's own data handlers are taken in
 * through a [Container].
 */
interface LensUriDataHandler : Closeable {

    fun canProcess(request: Request): Boolean

    fun process(request: Request, lens: LensesComponent.Lens, onResponse: Consumer<Response>): Closeable

    override fun close() {
    }

    /** A request of a lens. */
    class Request

    /** The answer to a [Request]. */
    class Response

    /**
     * Takes data handlers; closing the returned Closeable removes the handler again.
     */
    interface Container {
        fun take(lensUriDataHandler: LensUriDataHandler): Closeable
    }
}
