package unnamed

import androidx.compose.ui.Alignment

/** Alignments (Alignment.Companion) under the short names the app's compiled composables use. */
object CompanionAlignments {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val n: Alignment.Vertical = Alignment.Top
    @JvmField val o: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Horizontal = Alignment.Start
    @JvmField val r: Alignment.Horizontal = Alignment.CenterHorizontally
}
