package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.ui.graphics.vector.ImageVector

/** The incoming-call and live room icons (material icons) under the names their buttons call. */
object HotStatusIcons {
    @JvmStatic fun callAcceptIcon(): ImageVector = Icons.Filled.Call
    @JvmStatic fun giftIcon(): ImageVector = Icons.Filled.CardGiftcard
}
