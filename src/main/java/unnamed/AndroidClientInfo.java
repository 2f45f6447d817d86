/*
 * Immutable value holding twelve client descriptors: an Integer SDK level and eleven strings
 * covering device, build, locale, country, network code and application build. The constructor
 * sets every field once. equals, hashCode and toString all walk the same fields in the same order,
 * starting with sdkVersion. A field added or removed must therefore be handled in all three, or
 * equal objects could hash differently.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfoBase {

    public final String model;

    public final Integer sdkVersion;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;

    public final String country;

    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Parameters put sdkVersion before model, unlike the field declarations. The eleven strings
     * then follow the field order below, so two swapped string arguments compile without
     * complaint.
     */
    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoBase)) {
            return false;
        }
        ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
        // Fields are compared with equals in constructor order. Each && chain stops at the first
        // mismatch and falls through to false, so only a match on all twelve returns true.
        if (this.sdkVersion.equals(((AndroidClientInfo) clientInfoBase).sdkVersion) && this.model.equals(((AndroidClientInfo) clientInfoBase).model)) {

            if (this.hardware.equals(((AndroidClientInfo) clientInfoBase).hardware) && this.device.equals(((AndroidClientInfo) clientInfoBase).device) && this.product.equals(((AndroidClientInfo) clientInfoBase).product) && this.osBuild.equals(((AndroidClientInfo) clientInfoBase).osBuild) && this.manufacturer.equals(((AndroidClientInfo) clientInfoBase).manufacturer)) {

                if (this.fingerprint.equals(((AndroidClientInfo) clientInfoBase).fingerprint) && this.locale.equals(((AndroidClientInfo) clientInfoBase).locale) && this.country.equals(((AndroidClientInfo) clientInfoBase).country) && this.mccMnc.equals(((AndroidClientInfo) clientInfoBase).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo) clientInfoBase).applicationBuild)) {

                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public final int hashCode() {
        // Starts from sdkVersion's hash XOR 1000003. For each later field it multiplies the
        // running int by 1000003 and XORs in that field's hash, and int overflow simply wraps.
        // Because it covers exactly the twelve fields that equals compares, equal objects hash
        // alike.
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds AndroidClientInfo{sdkVersion=..., model=..., ..., applicationBuild=...} with the
        // fields in the same order as equals.
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");

        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);

        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");

        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);

        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The last value and the closing brace are handed to CrashReporter.finish, and its result
        // is returned as the string.
        return CrashReporter.finish(sb, this.applicationBuild, "}");
    }
}
