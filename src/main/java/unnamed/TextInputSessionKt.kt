/*
 * Opens a text input session for a node unless its composition locals already supply
 * defaultInputAdapter. An unattached node is only logged, not rejected.
 */
package unnamed

import androidx.compose.runtime.CompositionLocalMap

val defaultInputAdapter = g05(wv3.j)

suspend fun sr2.establishTextInputSession(
    session: hg
): Nothing {
    val node = getNode()
    if (!node.isAttached()) {
        Logger2.k("establishTextInputSession called from an unattached node")
    }
    val adopted = vt0.E(this@establishTextInputSession)
    val map = (vt0.D(this@establishTextInputSession).v as CompositionLocalMap)
    val hasAdapter = r83.S(map, defaultInputAdapter) != null
    if (!hasAdapter) {
        adopted.startTextInputSession(session)
    }
    // The return type is Nothing, so this call must end the function without returning.
    ji2.s()
}

suspend fun aw3.startTextInputSession(
    session: Function2<*, *, *>
): Nothing = (this as td).E(session)
