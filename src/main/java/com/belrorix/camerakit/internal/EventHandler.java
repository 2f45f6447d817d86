/*
 * Immutable value pairing a name with a Codec and a TransformChain, plus two publishing numbers: a
 * count and a byte size. equals, hashCode and toString each cover all five fields, so two handlers
 * built from equal parts compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

public final class EventHandler {

    public final String name;
    public final Codec converter;
    public final TransformChain publisher;
    public final int countToPublish;
    public final long maxBatchSizeBytesToPublish;

    public EventHandler(
            String name,
            Codec converter,
            TransformChain publisher,
            int countToPublish,
            long maxBatchSizeBytesToPublish) {
        this.name = name;
        this.converter = converter;
        this.publisher = publisher;
        this.countToPublish = countToPublish;
        this.maxBatchSizeBytesToPublish = maxBatchSizeBytesToPublish;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventHandler)) {
            return false;
        }

        EventHandler source = (EventHandler) o;
        // The three object fields are dereferenced without null checks, so they must be non-null
        // for equals and hashCode to work.
        if (!name.equals(source.name)) {
            return false;
        }
        if (!converter.equals(source.converter)) {
            return false;
        }
        if (!publisher.equals(source.publisher)) {
            return false;
        }
        if (countToPublish != source.countToPublish) {
            return false;
        }
        return maxBatchSizeBytesToPublish == source.maxBatchSizeBytesToPublish;
    }

    @Override
    public int hashCode() {
        // Folds name, converter and publisher with the usual multiply-by-31 chain. countToPublish
        // goes through HashCodes.mix, and the byte size is added last via Long.hashCode.
        int valueHash = name.hashCode() * 31;
        valueHash = (converter.hashCode() + valueHash) * 31;
        valueHash = (publisher.hashCode() + valueHash) * 31;
        valueHash = HashCodes.mix(countToPublish, valueHash, 31);
        return Long.hashCode(maxBatchSizeBytesToPublish) + valueHash;
    }

    @Override
    public String toString() {
        // The builder ends at the byte-size label; the size and the closing parenthesis are passed
        // to appendLongAndChar.
        return StringBuilders.appendLongAndChar(new StringBuilder("EventHandler(name=").append(name)
                .append(", converter=").append(converter)
                .append(", publisher=").append(publisher)
                .append(", countToPublish=").append(countToPublish)
                .append(", maxBatchSizeBytesToPublish="), maxBatchSizeBytesToPublish, ')');
    }
}
