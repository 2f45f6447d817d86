package com.fennoro.datingapp.data

import androidx.compose.material.icons.filled.CardGiftcard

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

/** The icon a gift shows when it has no thumbnail: the generic gift box. */
fun fallbackImageVector(@Suppress("UNUSED_PARAMETER") gift: Gift): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Filled.CardGiftcard
