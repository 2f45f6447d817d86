package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headset
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/** The profile screens' material icons. */
object ProfileIcons {
    @JvmStatic fun verifiedIcon(): ImageVector = Icons.Filled.Verified
    @JvmStatic fun personIcon(): ImageVector = Icons.Filled.Person
    /** The audio call price's icon. */
    @JvmStatic fun audioIcon(): ImageVector = Icons.Filled.Headset
    @JvmStatic fun starIcon(): ImageVector = Icons.Filled.Star
}
