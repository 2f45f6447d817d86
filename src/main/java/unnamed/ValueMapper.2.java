package unnamed;

public interface ValueMapper {

   Object apply(Object value);

   /**
    * Redeclaring equals adds no duty for implementers; the inherited Object version still applies.
    */
   @Override
   boolean equals(Object obj);
}
