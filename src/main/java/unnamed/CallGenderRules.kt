package unnamed

/**
 * Whether two users may call each other: both need a clear male or female profile gender (the
 * text the call screens show when they don't).
 */
fun isGenderPairAllowedForCall(myGender: String?, otherGender: String?): Boolean {
    val mine = DatingViewModel.normalizeGender(myGender.orEmpty())
    val other = DatingViewModel.normalizeGender(otherGender.orEmpty())
    return mine.isNotEmpty() && other.isNotEmpty()
}
