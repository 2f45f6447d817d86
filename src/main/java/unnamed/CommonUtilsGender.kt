/*
 * Reads free-text gender values and maps amounts to buckets 1 to 11. isMale and isFemale match a
 * trimmed, lowercased value against a small term set or a prefix, and getGenderScore and
 * isGenderMismatch build on them; the two bucket functions clamp negatives to 0 and differ only in
 * their thresholds.
 */
@file:JvmMultifileClass
@file:JvmName("CommonUtils")

package unnamed

// The gender and level functions of CommonUtils.kt (the same facade), which holds them in place
// but is still left out of the build; this file builds them until CommonUtils.kt comes in.

import java.util.Locale

/**
 * Scores 0 when the value reads as neither male nor female, or is null.
 */
fun getGenderScore(gender: String?): Long {
    // Female scores 50 and male 40, each only when the value reads as that gender alone.
    if (isFemale(gender) && !isMale(gender)) {
        return 50L
    }
    return if (isMale(gender) && !isFemale(gender)) 40L else 0L
}

fun toSmallBucket(value: Long): Int {
    var value = value
    if (value < 0) {
        value = 0
    }
    if (value >= 1000000000) {
        return 11
    }
    // Maps 500,000 up to 1e9 linearly onto 4 to 10. For example, 500,250,000 gives progress 0.5,
    // then 3.5 truncated to 3, plus 4, which is 7.
    if (value >= 500000) {
        val progress =
            ((value - 500000).toDouble() / (1000000000 - 500000).toDouble()).coerceIn(0.0, 1.0)
        return (
            (
                (progress * 7.0).toInt().coerceIn(0, 7)
            ) + 4).coerceIn(4, 10)
    }
    // Below 500,000 there are three fixed tiers, split at 166,667 and 333,334.
    if (value <= 0 || value < 166667) {
        return 1
    }
    if (value < 333334) {
        return 2
    }
    return 3
}

/**
 * True whenever each value reads as exactly one gender; the two are not compared, so "m" and
 * "male" also give true.
 */
fun isGenderMismatch(gend1: String?, gend2: String?): Boolean {
    val male1 = isMale(gend1)
    val female1 = isFemale(gend1)
    val male2 = isMale(gend2)
    val female2 = isFemale(gend2)

    return ((male1 && !female1) || (!male1 && female1)) &&
            ((male2 && !female2) || (!male2 && female2))
}

fun isFemale(gender: String?): Boolean {
    if (gender == null) return false
    val trimmed = gender.trim().toString()
    val lower = trimmed.lowercase(Locale.ROOT)

    val femaleTerms = setOf(
        "female",
        "woman",
        "girl",
        "girls",
        "f",
    )

    if (lower in femaleTerms) return true
    // The prefix test lets values such as "female (cis)" match.
    return lower.startsWith("female", false)
}

fun isMale(gender: String?): Boolean {
    if (gender == null) return false
    val trimmed = gender.trim().toString()
    val lower = trimmed.lowercase(Locale.ROOT)

    val maleTerms = setOf(
        "male",
        "man",
        "m",
        "boy",
    )

    if (lower in maleTerms) return true
    return lower.startsWith("male", false)
}


fun toLargeBucket(value: Long): Int {
    val clampedValue = if (value < 0) 0 else value
    if (clampedValue >= 1000000000) return 11
    // From 1e6 up to 1e9, progress times 6 is at most 5, so this branch returns 4 to 9. For
    // example, 500,500,000 gives 0.5, then 3, which is 7.
    if (clampedValue >= 1000000) {
        val range = (1000000000 - 1000000).toDouble()
        val progress = ((clampedValue - 1000000).toDouble() / range).coerceIn(0.0, 1.0)
        return (
            (
                (progress * 6.0).toInt().coerceIn(0, 6)
            ) + 4).coerceIn(4, 10)
    }
    if (clampedValue <= 0 || clampedValue < 333334) return 1
    if (clampedValue < 666667) return 2
    return 3
}
