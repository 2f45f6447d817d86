package unnamed;

/** A serializer of values (the same contract as Serializer, under the name some serializers use). */
public interface ValueSerializer extends Serializer {
}
