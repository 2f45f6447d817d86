package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Headset
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MilitaryTech
import androidx.compose.material.icons.filled.Paid
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SportsEsports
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
    /** The diamonds wallet card's icon. */
    @JvmStatic fun diamondIcon(): ImageVector = Icons.Filled.Diamond
    /** The game center row's icon. */
    @JvmStatic fun gameCenterIcon(): ImageVector = Icons.Filled.SportsEsports
    /** The call prices row's icon. */
    @JvmStatic fun callPricesIcon(): ImageVector = Icons.Filled.Paid
    /** The rewards row's icon. */
    @JvmStatic fun rewardsIcon(): ImageVector = Icons.Filled.EmojiEvents
    /** The level row's icon. */
    @JvmStatic fun levelIcon(): ImageVector = Icons.Filled.MilitaryTech
    @JvmStatic fun settingsIcon(): ImageVector = Icons.Filled.Settings
    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close
    /** The city's location pin. */
    @JvmStatic fun locationIcon(): ImageVector = Icons.Filled.LocationOn
    /** A settings row's trailing chevron. */
    @JvmStatic fun chevronIcon(): ImageVector = Icons.Filled.KeyboardArrowRight
}
