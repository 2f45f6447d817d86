/*
 * Profile payload wrapping one ArchiveUri; two instances are equal when their wrapped archive
 * files are equal.
 */
package com.belrorix.camerakit.internal;

public final class LnsArchiveFile extends ProfilePayload {

  public final ArchiveUri archiveFile;

  public LnsArchiveFile(ArchiveUri archiveFile) {
    this.archiveFile = archiveFile;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LnsArchiveFile)) {
      return false;
    }
    LnsArchiveFile lnsArchiveFile = (LnsArchiveFile) obj;
    if (!this.archiveFile.equals(lnsArchiveFile.archiveFile)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the uri's hash with the hash of a constant true, matching the fixed
    // withAuthority=true that toString prints.
    int i = this.archiveFile.uri.hashCode() * 31;
    return Boolean.hashCode(true) + i;
  }

  @Override
  public final String toString() {
    return "LnsArchiveFile(uri=" + this.archiveFile + ", withAuthority=true)";
  }
}
