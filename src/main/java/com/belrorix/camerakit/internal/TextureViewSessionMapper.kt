/*
 * Turns each incoming TextureView into a stream that, on subscription, connects the lazily held
 * session processor's output to that view and then emits the view. The connection is wrapped as a
 * disposable on the emitter, so disposing the subscription closes it.
 */
package com.belrorix.camerakit.internal

import android.view.TextureView
import com.belrorix.camerakit.Session
import com.belrorix.camerakit.connectOutput
import java.io.IOException

class TextureViewSessionMapper(
    val processorSource: ProcessorSource
) : ValueMapper<Any?, Any?> {

    override fun apply(value: Any?): Any = createProcessorObservable(value as TextureView)

    fun createProcessorObservable(surface: TextureView): AbstractStream =
        AbstractStream.create(object : EmitterSource {
            override fun subscribe(emitter: Producer) {
                bindProcessorOutput(processorSource as LazyProcessorHolder, surface, emitter)
            }
        })

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun bindProcessorOutput(holder: LazyProcessorHolder, surface: TextureView?, emitter: Producer) {
            val processor = holder.processor.value as Session.Processor
            val close = CloseableDisposables.fromCloseable(processor.connectOutput(surface!!))
            // This is attached before onNext, so a disposal triggered while the emitted view is
            // handled already finds the connection to close.
            DisposableHelper.set(emitter as SafeObserverEmitter, close)
            emitter.onNext(surface)
        }
    }
}
