/*
 * Maps each collected value to an emission according to caseIndex. Case 0 turns a Compose Size
 * into a coil Size, case 1 builds a coil Size from Constraints' maximum bounds, and any other
 * index unwraps a DataStore State. Cases 0 and 1 skip values that yield no size, so downstream may
 * receive fewer items than were collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex stays fixed for the collector's lifetime, and a value of the wrong type for its case
 * fails with ClassCastException.
 */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when(caseIndex) {
			0 -> {
				val selection = (value as Size).packedValue
				val packedRect =
					// 9205357640488583168L is the packed "unspecified" value
					if (selection == 9205357640488583168L) coil.size.Size.ORIGINAL
					else {
						// The start and end are width and height: 100.4f by 0.3f emits nothing,
						// while 100.4f by 50.6f emits 100 by 51 pixels.
						val start = Size(selection).width
						val end = Size(selection).height
						// An end below 0.5 or NaN drops the whole value. A finite end is rounded,
						// so 2.5f gives 3; an infinite end becomes Dimension.Undefined.
						if (start >= 0.5f && end >= 0.5f) coil.size.Size(if (start.isFinite()) Dimension.Pixels(start.roundToInt()) else Dimension.Undefined, if (end.isFinite()) Dimension.Pixels(end.roundToInt()) else Dimension.Undefined) else null
					}
				if (packedRect != null) downstream.emit(packedRect)
			}
			1 -> {
				// Constraints for which isZero is true emit nothing. A side without a bound
				// becomes Dimension.Undefined, so a max width of 300 with unbounded height gives
				// 300 by Undefined.
				val start = (value as Constraints).value
				val packedRect =
					if (!Constraints(start).isZero) coil.size.Size(if (Constraints(start).hasBoundedWidth) Dimension.Pixels(Constraints(start).maxWidth) else Dimension.Undefined, if (Constraints(start).hasBoundedHeight) Dimension.Pixels(Constraints(start).maxHeight) else Dimension.Undefined) else null
				if (packedRect != null) downstream.emit(packedRect)
			}
			else -> {
				// Final rethrows its stored failure to the collector; ReadException and UnInitialized throw
				// IllegalStateException.
				when (val packed = value as StoreState<*>) {
					is Final<*> -> throw packed.finalException
					is Data<*> -> downstream.emit(packed.value)
					is ReadException<*>, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
				}
			}
		}
	}
}
