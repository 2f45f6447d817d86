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
}

/** The call screen's colors. */
object CallColors {
    /** The end-call button and its label (red). */
    @JvmField val END_LABEL: Long = ColorFactory.fromArgb(0xFFE53935L)
}
