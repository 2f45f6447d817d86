/*
 * Holds an untyped target and payload and treats them according to caseIndex. Case 0 calls a
 * suspend action with the profile id and enabled. Case 1 sends an event to one of two sinks. Any
 * other case animates a float. The secondary constructor always builds case 0, and a target or
 * payload of the wrong type fails its cast.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import com.fennoro.datingapp.data.UserProfile

/**
 * 资料卡片操作处理器
 */
internal class ProfileActionHandler(
    private val target: Any?,
    private val enabled: Boolean,
    private val payload: Any?,
    private val caseIndex: Int
) {

    constructor(action: suspend (String, Boolean) -> Any?, profile: UserProfile, enabled: Boolean) :
        this(action, enabled, profile, 0)

    suspend fun run(): Any? = when (caseIndex) {
        0 -> handlePrimary()
        1 -> handleSecondary()
        else -> handleTertiary()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handlePrimary(): Any? {
        val action = target as suspend (String, Boolean) -> Any?
        val profile = payload as UserProfile
        // The id is trimmed, so the action never receives leading or trailing whitespace.
        return action(profile.id.trim(), enabled)
    }

    suspend fun handleSecondary() {
        val pair = target as SinkPair
        // enabled 决定发送到哪一个目标
        val sink = (if (enabled) pair.enabledSink else pair.disabledSink) as EventSink
        sink.send(payload as SinkEvent)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleTertiary() {
        val animatable = target as Animatable<Float, AnimationVector1D>
        val spec = payload as AnimationSpec<Float>
        // enabled animates to full scale 1f, and disabled animates to 0.8f.
        animatable.animateTo(if (enabled) 1f else 0.8f, spec)
    }
}
