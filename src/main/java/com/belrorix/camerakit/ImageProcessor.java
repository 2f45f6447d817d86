/*
 * Declares the contract for an image processor that is joined to frame inputs and outputs, with
 * each connection returning a Closeable, and that reports the input capabilities it needs to a
 * consumer. Inputs expose size, rotation, facing and per-frame data, and declare attach and detach
 * calls for a GL context; outputs declare a purpose and hand out frames to write. Input and output
 * options are small value classes or singletons, but the default two-argument connect methods drop
 * the option set and call the one-argument forms. Failures are runtime exceptions, with Graphics
 * as a concrete kind.
 */
package com.belrorix.camerakit;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

import unnamed.ComposeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface ImageProcessor extends Processor {
    Closeable connectInput(Input input);

    /**
     * The option set never reaches the implementation through this default: DefaultImpls ignores
     * it and calls connectInput(input), so an implementer that honors options must override this
     * overload.
     */
    default Closeable connectInput(Input input, Set<? extends Input.Option> set) {
        return DefaultImpls.connectInput(this, input, set);
    }

    Closeable connectOutput(Output output);

    /**
     * Same as the input overload: the options are discarded unless an implementation overrides
     * this method.
     */
    default Closeable connectOutput(Output output, Set<? extends Output.Option> set) {
        return DefaultImpls.connectOutput(this, output, set);
    }

    /**
     * The consumer receives whole sets of Input.Capability; the only capability shown is
     * SURFACE_TRACKING.
     */
    Closeable observeRequiredCapabilities(Consumer<Set<Input.Capability>> consumer);

    interface Input {
        /**
         * Holds the single Companion instance, which has no members of its own.
         */
        Companion Companion_2 = Companion.INSTANCE;

        void attachToGlContext(int i);

        void detachFromGlContext();

        boolean getFacingFront();

        int getHeight();

        int getRotationDegrees();

        int getWidth();

        Frame readFrame();

        Closeable subscribeTo(Consumer<Input> consumer);

        public static final class Companion {
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }

        enum Capability {
            SURFACE_TRACKING;

            /**
             * Built once at class initialization from values(), so every getEntries call returns
             * the same list in declaration order.
             */
            private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

            public static EnumEntries getEntries() {
                return ENTRIES;
            }
        }

        interface Frame {
            float getHorizontalFieldOfView();

            long getTimestamp();

            float[] getTransformationMatrix();

            float getVerticalFieldOfView();

            void recycle();
        }

        interface Pausable extends Input, Closeable {
            void pause();

            void resume();
        }

        /**
         * Holds the SurfaceTexture passed at construction; subclasses must still implement every
         * other Input method.
         */
        abstract class BackedBySurfaceTexture implements Input {
            private final SurfaceTexture surfaceTexture;

            public BackedBySurfaceTexture(SurfaceTexture surfaceTexture) {
                this.surfaceTexture = surfaceTexture;
            }

            public SurfaceTexture getSurfaceTexture() {
                return this.surfaceTexture;
            }
        }

        /**
         * The no-argument constructor is private; subclasses reach it through the marker overload
         * by passing null for the marker.
         */
        abstract class Option {
            private Option() {
            }

            public Option(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public static abstract class Crop extends Option {
                private Crop() {
                    super(null);
                }

                public Crop(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }


                /**
                 * Equality and hashing use the exact numerator and denominator, so 16/9 and 32/18
                 * count as different options even though they describe the same ratio.
                 */
                public static final class Center extends Crop {
                    private final int aspectRatioDenominator;
                    private final int aspectRatioNumerator;

                    public boolean equals(Object obj) {
                        Class cls;
                        if (this == obj) {
                            return true;
                        }
                        if (obj != null) {
                            cls = obj.getClass();
                        } else {
                            cls = null;
                        }
                        // Compares exact runtime classes, and a null obj yields a null cls, so
                        // both a null and any other type return false.
                        if (!Center.class.equals(cls)) {
                            return false;
                        }
                        Center center = (Center) obj;
                        if (this.aspectRatioNumerator != center.aspectRatioNumerator) {
                            return false;
                        }
                        if (this.aspectRatioDenominator != center.aspectRatioDenominator) {
                            return false;
                        }
                        return true;
                    }

                    public final int getAspectRatioDenominator() {
                        return this.aspectRatioDenominator;
                    }

                    public final int getAspectRatioNumerator() {
                        return this.aspectRatioNumerator;
                    }

                    public int hashCode() {
                        // Integer.hashCode returns the value itself, so the hash is numerator * 31
                        // + denominator; for 16/9 that is 16 * 31 + 9 = 505.
                        return Integer.hashCode(this.aspectRatioDenominator) + ((Integer.hashCode(this.aspectRatioNumerator)) * 31);
                    }

                    
                    public String toString() {
                        StringBuilder stringBuilder = new StringBuilder("Input.Option.Crop.Center(aspectRatio=");
                        stringBuilder.append(this.aspectRatioNumerator);
                        stringBuilder.append('/');
                        return ComposeHelper.format(stringBuilder, this.aspectRatioDenominator, ')');
                    }

                    /**
                     * The fields are assigned before validation, and both parts must be strictly
                     * positive. For example, Center(4, 0) throws IllegalArgumentException with
                     * "Invalid aspect ratio 4/0.", and so does Center(-1, 2).
                     */
                    public Center(int i, int i2) {
                        super(null);
                        this.aspectRatioNumerator = i;
                        this.aspectRatioDenominator = i2;
                        if (i > 0 && i2 > 0) {
                            return;
                        }
                        StringBuilder stringBuilder = new StringBuilder("Invalid aspect ratio ");
                        stringBuilder.append(this.aspectRatioNumerator);
                        stringBuilder.append("/");
                        stringBuilder.append(this.aspectRatioDenominator);
                        stringBuilder.append('.');
                        throw new IllegalArgumentException(stringBuilder.toString().toString());
                    }
                }
            }

            /**
             * A stateless singleton with no equals override, so matching relies on identity with
             * INSTANCE.
             */
            public static final class MirrorFramesHorizontally extends Option {
                public static final MirrorFramesHorizontally INSTANCE = new MirrorFramesHorizontally();

                private MirrorFramesHorizontally() {
                    super(null);
                }
            }

            public static final class MirrorFramesVertically extends Option {
                public static final MirrorFramesVertically INSTANCE = new MirrorFramesVertically();

                private MirrorFramesVertically() {
                    super(null);
                }
            }
        }
    }

    /**
     * An unchecked exception, so callers are not forced to catch it; its private constructor is
     * reached through the marker overload.
     */
    public static abstract class Failure extends RuntimeException {
        private Failure(String str, Throwable th) {
            super(str, th);
        }

        public Failure(String str, Throwable th, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, th);
        }


        public static final class Graphics extends Failure {
            // Bits of i mark which arguments take their default (null)
            public Graphics(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th);
            }

            /**
             * Mask 3 sets both bits, so the message and the cause are both null.
             */
            public Graphics() {
                this(null, null, 3, null);
            }

            public Graphics(String message, Throwable cause) {
                super(message, cause, null);
            }
        }
    }

    /**
     * Backs the interface's default overloads; in both methods the option set is unused.
     */
    final class DefaultImpls {
        public static Closeable connectInput(ImageProcessor processor, Input input, Set<? extends Input.Option> set) {
            return processor.connectInput(input);
        }

        public static Closeable connectOutput(ImageProcessor processor, Output output, Set<? extends Output.Option> set) {
            return processor.connectOutput(output);
        }
    }

    interface Output {
        Companion Companion_2 = Companion.INSTANCE;
        
        public static final class Companion {
            static final Companion INSTANCE = new Companion();

            private Companion() {
            }
        }

        /**
         * ENTRIES is built once from values(), so it lists PREVIEW, RECORDING and SNAPSHOT in that
         * order.
         */
        enum Purpose {
            PREVIEW,
            RECORDING,
            SNAPSHOT;
            private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
            public static EnumEntries getEntries() {
                return ENTRIES;
            }
        }

        Purpose getPurpose();

        int getRotationDegrees();

        Frame writeFrame();

        interface Frame {
            long getTimestamp();

            void recycle();
        }

        abstract class Option {
            private Option() {
            }

            public Option(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Equality and hashing depend only on the stored color int.
             */
            public static final class ClearOnDisconnect extends Option {
                private final int color;

                /**
                 * Mask 1 selects the default color, so the 0 passed here is ignored.
                 */
                public ClearOnDisconnect() {
                    this(0, 1, null);
                }

                // Bit 1 of i2 selects the default color (opaque black)
                public ClearOnDisconnect(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
                    this((i2 & 1) != 0 ? -16777216 : i);
                }

                public boolean equals(Object obj) {
                    Class cls;
                    if (this == obj) {
                        return true;
                    }
                    if (obj != null) {
                        cls = obj.getClass();
                    } else {
                        cls = null;
                    }
                    if (!ClearOnDisconnect.class.equals(cls)) {
                        return false;
                    }
                    if (this.color != ((ClearOnDisconnect) obj).color) {
                        return false;
                    }
                    return true;
                }

                public final int getColor() {
                    return this.color;
                }

                public int hashCode() {
                    // Integer.hashCode returns the value itself, so the hash equals the color.
                    return Integer.hashCode(this.color);
                }

                public String toString() {
                    return ComposeHelper.format(new StringBuilder("ClearOnDisconnect(color="), this.color, ')');
                }

                public ClearOnDisconnect(int i) {
                    super(null);
                    this.color = i;
                }
            }

            /**
             * A stateless singleton compared by identity with INSTANCE.
             */
            public static final class IgnoreDeviceRotation extends Option {
                public static final IgnoreDeviceRotation INSTANCE = new IgnoreDeviceRotation();

                private IgnoreDeviceRotation() {
                    super(null);
                }
            }
        }

        /**
         * Stores the Surface and Purpose given at construction; rotation comes from DefaultImpls
         * unless a subclass overrides it.
         */
        abstract class BackedBySurface implements Output {
            private final Surface surface;
            private final Purpose purpose;

            public BackedBySurface(Surface surface, Purpose purpose) {
                this.surface = surface;
                this.purpose = purpose;
            }

            public Purpose getPurpose() {
                return this.purpose;
            }

            public int getRotationDegrees() {
                return DefaultImpls.getRotationDegrees(this);
            }

            public Surface getSurface() {
                return this.surface;
            }
        }

        /**
         * Same shape as BackedBySurface, but wrapping a SurfaceTexture.
         */
        abstract class BackedBySurfaceTexture implements Output {
            private final SurfaceTexture surfaceTexture;
            private final Purpose purpose;

            public BackedBySurfaceTexture(SurfaceTexture surfaceTexture, Purpose purpose) {
                this.surfaceTexture = surfaceTexture;
                this.purpose = purpose;
            }

            public Purpose getPurpose() {
                return this.purpose;
            }

            public int getRotationDegrees() {
                return DefaultImpls.getRotationDegrees(this);
            }

            public SurfaceTexture getSurfaceTexture() {
                return this.surfaceTexture;
            }
        }

        final class DefaultImpls {
            public static int getRotationDegrees(Output output) {
                // The argument is unused: every output that relies on this default reports
                // Integer.MIN_VALUE.
                return Integer.MIN_VALUE;
            }
        }
    }
}
