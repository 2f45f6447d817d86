package unnamed

/** Where a call invite was read from: the Firestore call documents or the RTDB call_invites node. */
enum class CallInviteSource {
    FIRESTORE,
    RTDB,
}
