/*
 * ValueFactory with no members of its own, used through the single shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValueFactory implements ValueFactory {

  public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();
}
