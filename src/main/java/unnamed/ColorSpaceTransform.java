/*
 * Converts packed colors between two color spaces. The constructor folds the source's toXyz
 * matrix, the destination's XYZ-to-RGB side and, when white points differ, Bradford chromatic
 * adaptation into one 3x3 matrix. transformColor linearizes each channel with the source EOTF,
 * applies that matrix, re-encodes with the destination OETF and packs the result with the
 * unchanged alpha in the destination space.
 */
package unnamed;

import java.util.Arrays;

public final class ColorSpaceTransform extends ColorTransformBase {
    public final ColorSpaceSpec sourceSpace;
    public final ColorSpaceSpec destSpace;
    public final float[] chromaticMatrix;

    public ColorSpaceTransform(ColorSpaceSpec source, ColorSpaceSpec destination) {
        super(destination, source, destination, null);
        sourceSpace = source;
        destSpace = destination;
        float[] mandatorySpacer = WhitePoints.WHITE_XYZ;
        ChromaticAdaptation adaptation = ChromaticAdaptation.BRADFORD;
        float[] matrix = adaptation.matrix;
        WhitePoint whitePoint1 = source.whitePoint;
        float[] inputTransform = source.toXyz;
        WhitePoint whitePoint2 = destination.whitePoint;
        float[] outputTransform = destination.fromXyz;

        // With equal white points the matrix is just fromXyz times toXyz. Otherwise each side not
        // already on the reference white is adapted toward WhitePoints.WHITE_XYZ: the source toXyz
        // is premultiplied by its adaptation, and the destination side uses the inverse of its
        // adapted toXyz in place of fromXyz.
        float[] chromaticMatrix = DelayKt.sameWhitePoint(whitePoint1, whitePoint2) ?
            DelayKt.multiply(outputTransform, inputTransform) :
            DelayKt.multiply(
                (DelayKt.sameWhitePoint(whitePoint2, WhitePoints.REFERENCE) ? outputTransform :
                    DelayKt.invert(
                        DelayKt.multiply(
                            DelayKt.chromaticAdaptation(matrix,
                                whitePoint2.toVector(), Arrays.copyOf(mandatorySpacer, 3)),
                            destination.toXyz))),
                (DelayKt.sameWhitePoint(whitePoint1, WhitePoints.REFERENCE) ? inputTransform :
                    DelayKt.multiply(
                        DelayKt.chromaticAdaptation(matrix,
                            whitePoint1.toVector(), Arrays.copyOf(mandatorySpacer, 3)),
                        inputTransform)));
        this.chromaticMatrix = chromaticMatrix;
    }

    @Override
    public final long transformColor(long color) {
        float red = Color2.red(color);
        float green = Color2.green(color);
        float blue = Color2.blue(color);
        float alpha = Color2.alpha(color);

        float r = (float) sourceSpace.eotf.apply((double) red);
        float g = (float) sourceSpace.eotf.apply((double) green);
        float b = (float) sourceSpace.eotf.apply((double) blue);

        float[] chromaticMatrix = this.chromaticMatrix;
        // The matrix is read column-major: indices 0, 1 and 2 form the first column, so row 0
        // combines indices 0, 3 and 6.
        float X = chromaticMatrix[0] * r + chromaticMatrix[3] * g + chromaticMatrix[6] * b;
        float Y = chromaticMatrix[1] * r + chromaticMatrix[4] * g + chromaticMatrix[7] * b;
        float Z = chromaticMatrix[2] * r + chromaticMatrix[5] * g + chromaticMatrix[8] * b;

        float italicr = (float) destSpace.oetf.apply((double) X);
        float italicg = (float) destSpace.oetf.apply((double) Y);
        float italicb = (float) destSpace.oetf.apply((double) Z);

        return FlowKt.create(italicr, italicg, italicb, alpha, destSpace);
    }
}
