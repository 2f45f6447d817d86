/*
 * Value key made of a Float weight and a Tag. equals compares both fields, and hashCode runs the
 * weight's hash through HashUtils.combine before adding the tag's hash.
 */
package unnamed;

public final class FloatKey {

    public final Float weight;

    public Tag tag;

    public FloatKey(Float f, Tag tag) {
        this.weight = f;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof FloatKey) && ((FloatKey)obj).weight.equals(this.weight) && ObjectUtils.areEqual(((FloatKey)obj).tag, this.tag));
    }

    @Override
    public final int hashCode() {
        int combined = HashUtils.combine(0, this.weight.hashCode() * 0x1F, 0x1F);
        return this.tag.hashCode() + combined;
    }
}
