package unnamed

/**
 * A call offered to the user: a real incoming call, or the free-call hook that shows a profile
 * ringing. [id] and [name] are the caller's.
 */
data class HookProfile(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val roomId: String,
    @JvmField val isVideoCall: Boolean,
    @JvmField val avatar: String,
    @JvmField val isActive: Boolean,
) {
    /** The name the compiled screens read [isActive] under. */
    @JvmField val active: Boolean = isActive

    /** The names the invite banner reads: the caller's id, name and photo, and the call kind. */
    fun getUserId() = id
    fun getName() = name
    fun getPhotoUrl() = avatar
    fun isVideoCall() = isVideoCall

    /** The names the decline path reads: the call's id (its room) and the caller's id. */
    val callId: String get() = roomId
    val callerId: String get() = id
}
