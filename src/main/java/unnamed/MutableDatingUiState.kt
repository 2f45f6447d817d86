package unnamed

/** Where a live chat listener pushes each snapshot's whole message list. */
interface MutableDatingUiState {
    fun update(value: Any?)
}
