package unnamed

/** An active diamond reseller (diamondResellers collection), listed in the diamond shop. */
data class DiamondRechargeReseller(
    val id: String = "",
    val name: String = "",
    val status: String = "",
    val order: Long = 0L,
)
