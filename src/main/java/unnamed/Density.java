/*
 * Converts among dp, sp and pixels using the density and font scale that an implementer supplies.
 * Every default method is built on getDensity, getFontScale, toPx and toDp.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default int roundToPx(float f) {
        // At density 1.5, 10dp gives 15.0 and rounds to 15; both positive and negative infinity
        // map to Integer.MAX_VALUE.
        float px = toPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default float toPx(float f) {
        return getDensity() * f;
    }

    default long dpToSp(float f) {
        float[] fArr = FontScaleConverters.scaleKeys;
        // Below font scale 1.03 the conversion is a plain division, so 14dp at scale 1.0 gives
        // 14sp. At 1.03 or more, a converter looked up for the scale is used if one exists, and
        // the division is used otherwise.
        if (getFontScale() >= 1.03f) {
            ScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            return TextUnitSpec.pack(4294967296L, converter != null ? converter.dpToSp(f) : f / getFontScale());
        }
        return TextUnitSpec.pack(4294967296L, f / getFontScale());
    }

    default int roundSpToPx(long j) {
        // Goes through toPx(long), so any unit other than Sp logs an illegal state and yields 0.
        return Math.round(toPx(j));
    }

    default long toDpSize(long j) {
        // The unspecified value passes through unchanged.
        if (j != 9205357640488583168L) {
            return SnapshotLock.dpSize(toDp(Sizes.getWidth(j)), toDp(Sizes.getHeight(j)));
        }
        return 9205357640488583168L;
    }

    default float spToDp(long j) {
        // 4294967296L is the Sp unit type.
        if (UnitTypes.isSameType(TextUnits.getType(j), 4294967296L)) {
            float[] fArr = FontScaleConverters.scaleKeys;
            if (getFontScale() >= 1.03f) {
                ScaleConverter converter = FontScaleConverters.forScale(getFontScale());
                return converter == null ? getFontScale() * TextUnits.getValue(j) : converter.spToDp(TextUnits.getValue(j));
            }
            return getFontScale() * TextUnits.getValue(j);
        }
        // Reached for any non-Sp unit; if the logger returns, the result is 0.
        Logger2.illegalState("Only Sp can convert to Px");
        return 0.0f;
    }

    default long toSize(long j) {
        // The same unspecified value as in toDpSize passes through unchanged.
        if (j != 9205357640488583168L) {
            return ComposerUpdater.size(toPx(DpSizes.getWidth(j)), toPx(DpSizes.getHeight(j)));
        }
        return 9205357640488583168L;
    }

    default long pxToSp(float f) {
        return dpToSp(toDp(f));
    }

    default float toDp(int i) {
        return i / getDensity();
    }

    default float toPx(long j) {
        // Sp is converted first to dp and then to pixels: 12sp at font scale 1.0 and density 2
        // gives 24px.
        if (UnitTypes.isSameType(TextUnits.getType(j), 4294967296L)) {
            return toPx(spToDp(j));
        }
        Logger2.illegalState("Only Sp can convert to Px");
        return 0.0f;
    }
}
