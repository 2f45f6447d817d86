/*
 * Builds one ImageAnalysisConfig when the class loads and keeps it in a static field for reuse.
 * The static block fills the options of a g80 builder with a 640×480 size, two more fixed values
 * and an fg4 selector, then adds the ea1.d dynamic range and wraps the options through au3.a.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final ImageAnalysisConfig imageAnalysisConfig;

    static {
        Size size = new Size(640, 480);
        TextStyleDefaults textStyleDefaults = TextStyleDefaults.c;
        Size fallbackSize = av4.b;
        // The fg4 selector pairs TextStyleDefaults.c with this gg4, whose fields are set to av4.b
        // and 1 before it is built.
        gg4 sizeStrategy = new gg4();
        sizeStrategy.a = fallbackSize;
        sizeStrategy.b = 1;
        fg4 selector = new fg4(textStyleDefaults, sizeStrategy);
        g80 builder = new g80(3);
        ov targetSizeOption = r92.P1;
        oj3 options = builder.b;
        options.p(targetSizeOption, size);
        options.p(ni5.d2, 1);
        options.p(r92.K1, 0);
        options.p(r92.S1, selector);
        ea1 dynamicRange = ea1.d;
        if (dynamicRange.equals(dynamicRange)) {
            options.p(k92.J1, dynamicRange);
            imageAnalysisConfig = new ImageAnalysisConfig(au3.a(options));
        } else {
            MediaSdkAdapter.throwUnsupported("ImageAnalysis currently only supports SDR");
            throw null;
        }
    }
}
