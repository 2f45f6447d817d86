/*
 * Flattens a material3 ColorScheme into a LongArray of 37 packed color values in a fixed role
 * order, which ColorSchemeColors then copies by index into its fields a through K.
 */
package unnamed

import androidx.compose.material3.ColorScheme

/** The colors of a material3 color scheme as packed longs, in the scheme's declaration order. */
object ColorSchemes {
    /**
     * The order is the contract: index 0 is primary, 13 background and 36 primaryFixed, so adding
     * or moving a role shifts every later ColorSchemeColors field.
     */
    @JvmStatic
    fun colors(s: ColorScheme): LongArray = listOf(
        s.primary, s.onPrimary, s.primaryContainer, s.onPrimaryContainer, s.inversePrimary,
        s.secondary, s.onSecondary, s.secondaryContainer, s.onSecondaryContainer,
        s.tertiary, s.onTertiary, s.tertiaryContainer, s.onTertiaryContainer,
        s.background, s.onBackground, s.surface, s.onSurface, s.surfaceVariant, s.onSurfaceVariant,
        s.surfaceTint, s.inverseSurface, s.inverseOnSurface, s.error, s.onError, s.errorContainer,
        s.onErrorContainer, s.outline, s.outlineVariant, s.scrim, s.surfaceBright, s.surfaceContainer,
        s.surfaceContainerHigh, s.surfaceContainerHighest, s.surfaceContainerLow, s.surfaceContainerLowest,
        s.surfaceDim, s.primaryFixed,
    ).map { it.value.toLong() }.toLongArray()
}
