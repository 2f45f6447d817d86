@file:JvmName("Adjustments")

package com.belrorix.camerakit.adjustments

/** A property of an adjustment, identified by [id]. */
private data class NamedProperty<T>(override val id: String) : AdjustmentsComponent.Adjustment.Property<T>

/**
 * Blurs the background behind the person in the frame; [PROPERTY_BLUR] sets how much.
 */
object PortraitAdjustment : AdjustmentsComponent.Adjustment {

    @JvmField
    val PROPERTY_BLUR: AdjustmentsComponent.Adjustment.Property<Float> = NamedProperty("blur")

    override val properties: Set<AdjustmentsComponent.Adjustment.Property<*>> = setOf(PROPERTY_BLUR)
}

/**
 * Adapts the tones of the frame to its lighting; [PROPERTY_AMOUNT] sets how much.
 */
object AdaptiveToneMappingAdjustment : AdjustmentsComponent.Adjustment {

    @JvmField
    val PROPERTY_AMOUNT: AdjustmentsComponent.Adjustment.Property<Float> = NamedProperty("amount")

    override val properties: Set<AdjustmentsComponent.Adjustment.Property<*>> = setOf(PROPERTY_AMOUNT)
}
