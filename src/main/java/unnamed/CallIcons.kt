package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.FlipCameraAndroid
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The call controls' icons (material icons) under the names the call screen calls. */
object VolumeIcons {
    @JvmStatic fun speakerOnIcon(): ImageVector = Icons.AutoMirrored.Filled.VolumeUp
    @JvmStatic fun endCallIcon(): ImageVector = Icons.Filled.CallEnd
    @JvmStatic fun giftIcon(): ImageVector = Icons.Filled.CardGiftcard
}

object UiDefaults {
    @JvmStatic fun mutedIcon(): ImageVector = Icons.Filled.MicOff
}

object ScreenRenderer {
    @JvmStatic fun cameraOffIcon(): ImageVector = Icons.Filled.VideocamOff
    @JvmStatic fun callDeclineIcon(): ImageVector = Icons.Filled.CallEnd
    /** The flip camera button's icon. */
    @JvmStatic fun flipCameraIcon(): ImageVector = Icons.Filled.FlipCameraAndroid

    /** The screen of ScreenContent kind 1; no ScreenContent of that kind is built anywhere. */
    @JvmStatic fun render(state: DatingUiState, firstAction: Thunk, callback: UnaryCallback, secondAction: Thunk,
            composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("ScreenRenderer.render")
    /**
     * The composable GiftItemLambda kind 1 restarts (text, color, click, modifier). Nothing calls it
     * or creates that restart lambda, so it is never reached.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun render(text: String?, color: Long, onClick: Thunk?, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer?, changed: Int) {
        throw UnsupportedOperationException("ScreenRenderer.render(String, Long, ...) is never called")
    }
}

/** The call screen's colors. */
object CallColors {
    /** The end-call button and its label (red). */
    @JvmField val END_LABEL: Long = ColorFactory.fromArgb(0xFFE53935L)
}
