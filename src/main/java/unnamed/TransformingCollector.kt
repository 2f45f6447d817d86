package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex picks how each value is converted; a value of any other type fails the cast with
 * ClassCastException.
 */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when(caseIndex) {
			0 -> {
				val selection = (value as wu4).a
				val packedRect =
					// 9205357640488583168L is the packed "unspecified" value
					if (selection == 9205357640488583168L) vu4.c
					else {
						val start = wu4.d(selection)
						val end = wu4.b(selection)
						// An end below 0.5 or NaN drops the whole value. A finite end is rounded,
						// so 2.5f gives 3; an infinite end becomes l41.L.
						if (start >= 0.5f && end >= 0.5f) vu4(if (start.isFinite()) k41(start.roundToInt()) else l41.L, if (end.isFinite()) k41(end.roundToInt()) else l41.L) else null
					}
				if (packedRect != null) downstream.emit(packedRect)
			}
			1 -> {
				val start = (value as jo0).a
				val packedRect =
					if (!jo0.l(start)) vu4(if (jo0.e(start)) k41(jo0.i(start)) else l41.L, if (jo0.d(start)) k41(jo0.h(start)) else l41.L) else null
				if (packedRect != null) downstream.emit(packedRect)
			}
			else -> {
				// rb4 rethrows its stored failure to the collector; rj1 and ug5 throw
				// IllegalStateException.
				when (val packed = value as qz4) {
					is rb4 -> throw packed.b
					is yt0 -> downstream.emit(packed.b)
					is rj1, is ug5 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
				}
			}
		}
	}
}
