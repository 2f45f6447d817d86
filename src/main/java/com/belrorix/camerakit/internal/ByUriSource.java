/*
 * Value type for content addressed by a media source, with an optional checksum and a remote flag.
 * Equality, hash and text form all use those three fields.
 */
package com.belrorix.camerakit.internal;

public final class ByUriSource extends ContentSource {
   public final MediaSource2 uri;
   public final String checksum;
   public final boolean isRemoteMedia;

   public ByUriSource(MediaSource2 uri, String checksum, int flags) {
      // Flag bit 2 discards the given checksum, and bit 4 marks the source as not remote. Flags 0
      // keep the checksum and give isRemoteMedia true, while flags 6 give a null checksum and
      // false.
      if ((flags & 2) != 0) {
         checksum = null;
      }

      boolean isRemoteMedia;
      if ((flags & 4) != 0) {
         isRemoteMedia = false;
      } else {
         isRemoteMedia = true;
      }

      this.uri = uri;
      this.checksum = checksum;
      this.isRemoteMedia = isRemoteMedia;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ByUriSource)) {
         return false;
      } else {
         ByUriSource source = (ByUriSource)other;
         if (!Checks.areEqual(this.uri, source.uri)) {
            return false;
         } else if (!Checks.areEqual((Object) this.checksum, (Object) source.checksum)) {
            return false;
         } else {
            return this.isRemoteMedia == source.isRemoteMedia;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = 0;
      result = uri.hashCode();
      // For example, with a uri hash of 1 and a null checksum this gives (1*31+0)*31 = 961, before
      // the flag's hash is added.
      result = (result * 31 + (this.checksum == null ? 0 : this.checksum.hashCode())) * 31;
      result += Boolean.hashCode(isRemoteMedia);
      return result;
   }

   @Override
   public final String toString() {
      return "ByUri(uri=" + this.uri + ", checksum=" + this.checksum + ", isRemoteMedia=" + this.isRemoteMedia + ')';
   }
}
