package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Padding of the given start, top, end and bottom dp (a button's content padding). */
class FixedPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Padding of the given horizontal and vertical dp on both sides. */
class SymmetricPadding(horizontal: Float, vertical: Float) :
    PaddingValues by PaddingValues(horizontal.dp, vertical.dp)
