package com.fennoro.datingapp.data

import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocalFlorist
import androidx.compose.material.icons.filled.Mood
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.WorkspacePremium

/** A gift with what it lacks taken from the built-in catalog entry of the same id. */
fun Gift.withCatalogDefaults(): Gift {
    val entry = availableGifts.firstOrNull { it.id == id } ?: return this
    return copy(
        name = name.ifBlank { entry.name },
        price = if (price > 0) price else entry.price,
        iconRes = if (iconRes != 0) iconRes else entry.iconRes,
        thumbnailUrl = thumbnailUrl.ifBlank { entry.thumbnailUrl },
    )
}

/** The orb behind a gift's icon in the gift sheet: pink for premium and lucky gifts, violet for the rest. */
fun giftOrbGradient(gift: Gift): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(
        if (isAccentGift(gift)) {
            listOf(androidx.compose.ui.graphics.Color(0xFFFF4F9D), androidx.compose.ui.graphics.Color(0xFFFFB300))
        } else {
            listOf(androidx.compose.ui.graphics.Color(0xFF7C4DFF), androidx.compose.ui.graphics.Color(0xFF3D5AFE))
        }
    )

/** The icon color on the orb (packed color value): dark on the bright accent orb, white on the violet one. */
fun giftIconTintOnOrb(gift: Gift): Long =
    (if (isAccentGift(gift)) androidx.compose.ui.graphics.Color(0xFF3A1020) else androidx.compose.ui.graphics.Color.White)
        .value.toLong()

private fun isAccentGift(gift: Gift): Boolean =
    gift.category.equals("PREMIUM", ignoreCase = true) || gift.category.equals("LUCKY", ignoreCase = true)

/**
 * The icon a gift shows when it has no thumbnail, by what the gift is (its id, else its name): a
 * flower, a heart, a kiss, a ring, a crown, a trophy, a star; the gift box for any other.
 */
fun fallbackImageVector(gift: Gift): androidx.compose.ui.graphics.vector.ImageVector {
    val icons = androidx.compose.material.icons.Icons.Filled
    val what = (gift.id.ifBlank { gift.name }).lowercase()
    return when {
        "rose" in what || "flower" in what -> icons.LocalFlorist
        "heart" in what || "love" in what -> icons.Favorite
        "kiss" in what -> icons.Mood
        "ring" in what || "diamond" in what -> icons.Diamond
        "crown" in what -> icons.WorkspacePremium
        "trophy" in what || "cup" in what -> icons.EmojiEvents
        "star" in what -> icons.Star
        else -> icons.CardGiftcard
    }
}
