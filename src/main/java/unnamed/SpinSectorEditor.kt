/*
 * Each call copies the captured target rather than changing it, so calls on the same editor never
 * see earlier edits. To build on an edit, a new editor must be made from the stored result. The
 * mode fixed at construction picks the field the text is written to.
 */
package unnamed

import com.fennoro.datingapp.data.MysteryBoxContent
import com.fennoro.datingapp.data.MysteryRewardType
import com.fennoro.datingapp.data.SpinSector

// Text-field callback: builds a copy of the spin sector or mystery box content from the entered text and
// hands it with its index to onResult. Mystery box amounts are capped at 5000 for diamonds, 2000 otherwise.
class SpinSectorEditor : (Any?) -> Unit {
    val mode: Int
    val onResult: (Int, Any) -> Unit
    val index: Int
    val target: Any

    /**
     * Mystery box contents always get mode 3, which falls to the else branch.
     */
    constructor(content: MysteryBoxContent, onResult: (Int, Any) -> Unit, index: Int) {
        this.mode = 3
        this.target = content
        this.onResult = onResult
        this.index = index
    }

    /**
     * Modes 0, 1 and 2 edit reward, label and weight; a sector needs one of these, since other
     * values reach the MysteryBoxContent cast.
     */
    constructor(onResult: (Int, Any) -> Unit, index: Int, sector: SpinSector, mode: Int) {
        this.mode = mode
        this.onResult = onResult
        this.index = index
        this.target = sector
    }

    override fun invoke(input: Any?) {
        // Input must be a String; anything else throws ClassCastException.
        val text = input as String
        val callback = onResult
        val position = index
        val item = target
        when (mode) {
            0 -> {
                val sector = item as SpinSector
                callback.invoke(position, sector.copy(reward = text))
            }
            1 -> {
                val sector = item as SpinSector
                callback.invoke(position, sector.copy(label = text))
            }
            2 -> {
                val sector = item as SpinSector
                // Empty or non-numeric text gives weight 0, so "12a" becomes 0.
                val parsed = text.toIntOrNull()
                callback.invoke(position, sector.copy(weight = parsed ?: 0))
            }
            else -> {
                val content = item as MysteryBoxContent
                val parsed = text.toIntOrNull()
                val amount = parsed ?: 0
                // Only the upper bound is clamped: 7000 diamonds becomes 5000, while -5 stays -5.
                val limit = if (content.rewardType == MysteryRewardType.DIAMONDS) 5000 else 2000
                callback.invoke(position, content.copy(amount = if (amount > limit) limit else amount))
            }
        }
    }
}
