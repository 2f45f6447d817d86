/*
 * Fixed spacing sizes in dp, built once when the class loads: 4, 8, 12, 16 and 28, from
 * extra-extra-small up to extra-large.
 */
package unnamed;

public abstract class SpacingTokens {
    public static final SizeToken spacingXLarge;
    public static final SizeToken spacingXXSmall;
    public static final SizeToken spacingLarge;
    public static final SizeToken spacingMedium;
    public static final SizeToken spacingSmall;

    static {
        spacingXLarge = DimensionKt.dp(28.0F);
        spacingXXSmall = DimensionKt.dp(4.0F);
        spacingLarge = DimensionKt.dp(16.0F);
        spacingMedium = DimensionKt.dp(12.0F);
        spacingSmall = DimensionKt.dp(8.0F);
    }
}
