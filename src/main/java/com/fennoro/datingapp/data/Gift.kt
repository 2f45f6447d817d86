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
    val displayDurationSeconds: Int = 0
)
