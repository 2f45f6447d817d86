package com.fennoro.datingapp.data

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
