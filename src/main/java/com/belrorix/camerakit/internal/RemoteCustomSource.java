/*
 * Source descriptor for a custom source that is always remote; only the name is stored, and the
 * remote flag is fixed at true.
 */
package com.belrorix.camerakit.internal;

public final class RemoteCustomSource implements SourceDescriptor {

  public final String sourceName;

  public RemoteCustomSource(String sourceName) {
    this.sourceName = sourceName;
  }

  @Override
  public final String getSourceName() {
    return this.sourceName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RemoteCustomSource)) {
      return false;
    } else if (!this.sourceName.equals(((RemoteCustomSource) other).sourceName)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the name hash plus Boolean.hashCode(true), which is 1231.
    int hash = this.sourceName.hashCode() * 31;
    return Boolean.hashCode(true) + hash;
  }

  @Override
  public final String toString() {
    // Renders as Custom(sourceName=<name>, remote=true).
    return StringFieldFormatter.appendWithSuffix(new StringBuilder("Custom(sourceName="), this.sourceName, ", remote=true)");
  }
}
