/*
 * Result of a checksum check that did not match, holding the expected checksum record and the
 * observed SHA-256 string. Equality and hash use both fields. The text form lists the URI, the
 * expected hash and the observed hash on separate lines.
 */
package com.belrorix.camerakit.internal;

public final class ValidationFailure extends ValidationResult {
   public final ExpectedChecksum expected;
   public final String observedSha256;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidationFailure)) {
         return false;
      } else {
         ValidationFailure failure = (ValidationFailure)other;
         if (!Checks.areEqual(this.expected, failure.expected)) {
            return false;
         } else {
            return Checks.areEqual((Object) this.observedSha256, (Object) failure.observedSha256);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = 0;
      result = expected.hashCode();
      result = result * 31 + observedSha256.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // The URI and expected hash are read through the expected record, so toString needs both
      // expected and its resource to be non-null.
      String uri = this.expected.resource.uri;
      String expectedSha256 = this.expected.sha256;
      return "Validation.Failure(\n" + "\turi=" + uri + ", \n\texpectedSha256=" + expectedSha256 + ",\n" + "\tobservedSha256=" + this.observedSha256 + "\n" + ')';
   }

   public ValidationFailure(ExpectedChecksum expected, String observedSha256) {

      this.expected = expected;
      this.observedSha256 = observedSha256;
   }
}
