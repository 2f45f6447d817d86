package com.belrorix.camerakit.adjustments

import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Adjustments that are applied against a video stream.
 */
interface AdjustmentsComponent : Closeable {

    override fun close()

    /**
     * Processor is a [ImageProcessor] that allows applying [Adjustment] instances onto the input
     * stream and receiving controllers for manipulating the adjustment state.
     * See [connectInput] and [connectOutput] for more details on the use of an acquired
     * [Processor] instance.
     */
    interface Processor : ImageProcessor {

        // Every operation reports one of two outcomes: Applied, with a controller for the
        // adjustment, or Unavailable.
        sealed class Result<T : Adjustment> {

            class Applied<T : Adjustment>(val adjustment: T, val controller: Adjustment.Controller) : Result<T>() {

                /**
                 * The javaClass check means an Applied only ever equals another Applied. Type
                 * arguments are erased, so they are not compared.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false
                    other as Applied<*>
                    if (adjustment != other.adjustment) return false
                    if (controller != other.controller) return false
                    return true
                }

                /**
                 * Combines the same two fields as equals with the usual 31 multiplier, so equal
                 * results hash alike.
                 */
                override fun hashCode(): Int {
                    var result = adjustment.hashCode()
                    result = 31 * result + controller.hashCode()
                    return result
                }

                override fun toString(): String = "Applied(adjustment=$adjustment, controller=$controller)"

            }

            /**
             * Carries only the adjustment that could not be applied; no controller is given.
             */
            class Unavailable<T : Adjustment>(val adjustment: T) : Result<T>() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false
                    other as Unavailable<*>
                    if (adjustment != other.adjustment) return false
                    return true
                }

                override fun hashCode(): Int = adjustment.hashCode()

                override fun toString(): String = "Unavailable(adjustment=$adjustment)"

            }

        }

        /**
         * Enables the adjustment effect for the resulting video stream.
         *
         * @param T adjustment type
         * @param adjustment adjustment object
         * @param consumer consumer of the result produced by the operation
         */
        fun <T : Adjustment> apply(adjustment: T, consumer: Consumer<Result<T>> = Consumer { }): Unit

        /**
         * Checks the availability status of adjustment feature in this processor.
         *
         * @param adjustment adjustment object
         * @param consumer consumer of the result produced by the operation
         */
        fun available(adjustment: Adjustment, consumer: Consumer<Boolean>): Unit

        /**
         * Disables the adjustment effect for the resulting video stream.
         *
         * @param adjustment adjustment object
         * @param consumer consumer of the result produced by the operation
         */
        fun remove(adjustment: Adjustment, consumer: Consumer<Boolean> = Consumer { }): Unit

        // Every callback fires at once on the caller's thread. apply always reports Unavailable,
        // while available and remove always report false.
        object Noop : Processor {
            override fun <T : Adjustment> apply(adjustment: T, consumer: Consumer<Result<T>>) =
                    consumer.accept(Result.Unavailable(adjustment))

            override fun available(adjustment: Adjustment, consumer: Consumer<Boolean>) = consumer.accept(false)

            /**
             * The returned Closeables do nothing, so closing them any number of times has no
             * effect.
             */
            override fun connectInput(input: ImageProcessor.Input): Closeable = Closeable { }

            override fun connectOutput(output: ImageProcessor.Output): Closeable = Closeable { }

            /**
             * The consumer is never called, so no required capabilities are ever reported.
             */
            override fun observeRequiredCapabilities(
                consumer: Consumer<Set<ImageProcessor.Input.Capability>>
            ): Closeable = Closeable { }

            override fun remove(adjustment: Adjustment, consumer: Consumer<Boolean>) = consumer.accept(false)

        }

    }

    /**
     * An adjustment unit that can be applied by a [Processor].
     */
    interface Adjustment {

        /**
         * Set of properties that could be manipulated for a specific adjustment unit.
         */
        val properties: Set<Property<*>>

        /**
         * Property of an adjustment unit with a value type [T], where [id] is the descriptor of the
         * property in an adjustment unit.
         *
         * @param T a value type.
         */
        interface Property<T> {

            /**
             * Unique identifier of a property
             */
            val id: String

        }

        /**
         * Controller is the ability to provide adjustment property values to manipulate the adjustment
         * metadata state.
         */
        interface Controller {

            /**
             * Applies property value to the adjustment state.
             *
             * @param property property identifier to be updated
             * @param value value of the property
             */
            operator fun <T> set(property: Property<T>, value: T?): Unit

            /**
             * No-op implementation of the [Controller].
             */
            object Noop : Controller {
                /**
                 * The value is discarded; setting a property never changes any state.
                 */
                override fun <T> set(property: Property<T>, value: T?) = Unit

            }

        }

    }

    /**
     * Processor instance for applying adjustments during video stream processing. [Processor.Noop]
     * is returned by default.
     */
    val processor: Processor
        get() = Processor.Noop

    /**
     * No-op implementation of the [AdjustmentsComponent].
     */
    object Noop : AdjustmentsComponent {

        /**
         * Overrides the interface default with the same Noop processor.
         */
        override val processor: Processor = Processor.Noop

        /**
         * Holds no resources, so close may be called any number of times.
         */
        override fun close() = Unit

    }

}
