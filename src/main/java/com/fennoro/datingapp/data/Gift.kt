package com.fennoro.datingapp.data

import com.google.firebase.firestore.IgnoreExtraProperties

/**
 * Firestore skips unknown document fields; all-default parameters give the no-argument constructor
 * it needs.
 */
@IgnoreExtraProperties
data class Gift(
    val id: String = "",
    val name: String = "",
    val price: Int = 0,
    val iconRes: Int = 0,
    val thumbnailUrl: String = "",
    val videoUrl: String = "",
    val soundUrl: String = "",
    val category: String = "STANDARD",
    // Стоимость в поинтах
    val points: Int = 0,

    val isCrmGift: Boolean = false,
    val crmDocId: String = "",
    val displayDurationSeconds: Int = 0,
    /** Premium gifts with their own video or sound play the short premium animation. */
    val useShortPremiumFlow: Boolean = false,
) {
    /** The form the compiled screens call: the first twelve values, a mask of defaults, a marker. */
    constructor(
        id: String?, name: String?, price: Int, iconRes: Int, thumbnailUrl: String?, videoUrl: String?,
        soundUrl: String?, category: String?, points: Int, isCrmGift: Boolean, crmDocId: String?,
        displayDurationSeconds: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id = if (mask and 1 == 0) id ?: "" else "",
        name = if (mask and 2 == 0) name ?: "" else "",
        price = if (mask and 4 == 0) price else 0,
        iconRes = if (mask and 8 == 0) iconRes else 0,
        thumbnailUrl = if (mask and 16 == 0) thumbnailUrl ?: "" else "",
        videoUrl = if (mask and 32 == 0) videoUrl ?: "" else "",
        soundUrl = if (mask and 64 == 0) soundUrl ?: "" else "",
        category = if (mask and 128 == 0) category ?: "STANDARD" else "STANDARD",
        points = if (mask and 256 == 0) points else 0,
        isCrmGift = mask and 512 == 0 && isCrmGift,
        crmDocId = if (mask and 1024 == 0) crmDocId ?: "" else "",
        displayDurationSeconds = if (mask and 2048 == 0) displayDurationSeconds else 0,
    )
    /** The form the live room's collector builds a gift by when none of the catalog matches a chat message. */
    constructor(
        id: String, name: String, price: Int, thumbnailUrl: String, videoUrl: String, audioUrl: String,
        type: String, requiresAnimationLayer: Boolean, animationDurationSeconds: Int,
    ) : this(
        id = id, name = name, price = price, thumbnailUrl = thumbnailUrl, videoUrl = videoUrl, soundUrl = audioUrl,
        category = type, useShortPremiumFlow = requiresAnimationLayer, displayDurationSeconds = animationDurationSeconds,
    )
}
