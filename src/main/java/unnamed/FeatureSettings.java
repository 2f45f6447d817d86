/*
 * Immutable value holding a camera mode, a required maximum bit depth and two feature flags, with
 * field-wise equality, a matching hash and a readable string.
 */
package unnamed;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean previewStabilizationOn;
    public final boolean ultraHdrOn;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean previewStabilizationOn, boolean ultraHdrOn) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.ultraHdrOn = ultraHdrOn;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeatureSettings) {
            FeatureSettings featureSettings = (FeatureSettings) obj;
            // Equal only when all four fields match; any other type, including null, gives false.
            if (this.cameraMode == featureSettings.cameraMode && this.requiredMaxBitDepth == featureSettings.requiredMaxBitDepth && this.previewStabilizationOn == featureSettings.previewStabilizationOn && this.ultraHdrOn == featureSettings.ultraHdrOn) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order. It starts with cameraMode XOR 1000003, then
        // repeatedly multiplies by 1000003 and XORs in the next field. Booleans count as 1231 for
        // true and 1237 for false, as in Boolean.hashCode, and int overflow wraps silently.
        return ((((((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth) * 1000003) ^ (this.previewStabilizationOn ? 1231 : 1237)) * 1000003) ^ (this.ultraHdrOn ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FeatureSettings{cameraMode=");
        sb.append(this.cameraMode);
        sb.append(", requiredMaxBitDepth=");
        sb.append(this.requiredMaxBitDepth);
        sb.append(", previewStabilizationOn=");
        sb.append(this.previewStabilizationOn);
        sb.append(", ultraHdrOn=");
        // The helper appends the last flag and the closing brace.
        return ComposeHelper.endWithBoolean(sb, this.ultraHdrOn, "}");
    }
}
