/*
 * Moves a bottom sheet according to caseIndex. Cases 0, 5 and any unknown value hide it, and 1 and
 * 3 partially expand it. Case 2 animates to a chosen anchor, and case 4 hands Expanded plus the
 * last drag velocity to an anchor helper.
 */
package unnamed

internal suspend fun expandSheet(
    sheetState: SheetController,
    caseIndex: Int,
): Unit =
    when (caseIndex) {
        0 -> sheetState.hide()
        1 , 3 -> sheetState.partialExpand()
        2 -> {
            // The sheet falls back to Expanded when the current anchor map has no
            // PartiallyExpanded entry, so it always animates to an anchor that exists.
            val target =
                if (sheetState.draggableState
                        .currentAnchors()
                        .positions
                        .containsKey(SheetPosition.PartiallyExpanded)
                ) {
                    SheetPosition.PartiallyExpanded
                } else {
                    SheetPosition.Expanded
                }
            SheetController.animateTo(sheetState, target)
        }
        4 -> {
            val sheetAnchors = sheetState.draggableState
            androidx.compose.material3.internal.a.b(
                sheetAnchors,
                SheetPosition.Expanded,
                sheetAnchors.lastVelocity.floatValue(),
            )
        }
        5 -> sheetState.hide()
        else -> sheetState.hide()
    }
