/*
 * Tracks a single pending g72 in c so that interactions sent through b stay paired. On the Main
 * pass, event type 4 launches t0, which emits and stores a new g72 only if none is pending, and
 * type 5 launches u0, which emits an h72 for the pending one and clears it. R and onDetach call v0
 * so a pending start is closed without suspending.
 */
package unnamed

import kotlinx.coroutines.launch

internal class HoverableNode : ah3(), k34 {
    lateinit var b: yi3
    var c: g72? = null

    override fun R() {
        v0()
    }

    override fun k(event: a34, pass: b34, bounds: Long) {
        if (pass == b34.Main) {
            val type = event.d
            if (type == 4) {
                getCoroutineScope().launch {
                    t0(this@HoverableNode)
                }
                return
            }
            if (type == 5) {
                getCoroutineScope().launch {
                    u0(this@HoverableNode)
                }
            }
        }
    }

    override fun onDetach() {
        v0()
    }

    // Emits the end interaction without suspending and forgets the pending start.
    fun v0() {
        val temp = this.c
        if (temp != null) {
            b.c(h72(temp))
            this.c = null
        }
    }

    companion object {
        @JvmStatic
        suspend fun t0(node: HoverableNode) {
            if (node.c == null) {
                val temp = g72()
                node.b.b(temp)
                node.c = temp
            }
        }

        @JvmStatic
        suspend fun u0(node: HoverableNode) {
            val temp = node.c
            if (temp != null) {
                node.b.b(h72(temp))
                node.c = null
            }
        }
    }
}
