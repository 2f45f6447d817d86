package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer

/**
 * Whether the events that lenses raise are reported, and to whom.
 */
interface LensAnalyticsConfig {

    val shouldReportAnalytics: Boolean

    val lensAnalyticsEventConsumer: Consumer<LensAnalyticsEvent>?
}
