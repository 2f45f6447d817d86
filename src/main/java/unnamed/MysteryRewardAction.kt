/*
 * Wraps a reward choice as a no-argument function, so it can be passed where a plain click handler
 * is expected.
 */
package unnamed

import com.fennoro.datingapp.data.MysteryBoxContent
import com.fennoro.datingapp.data.MysteryRewardType

/** Invokes the host's reward callback with the picked index. */
class MysteryRewardAction(
    private val callback: (Int, MysteryBoxContent) -> Unit,
    private val index: Int,
    private val content: MysteryBoxContent,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 sends a copy of the content marked as diamonds, and any other variant sends a
        // copy marked as beans.
        when(variant){
            0->{
                callback(index, content.copy(rewardType = MysteryRewardType.DIAMONDS))
            }
            else->{
                callback(index, content.copy(rewardType = MysteryRewardType.BEANS))

            }
        }
    }
}
