/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.belrorix.camerakit.internal;

public final class PlaceholderClass {

}
