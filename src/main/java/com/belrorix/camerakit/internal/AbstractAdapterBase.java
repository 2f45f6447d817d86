/*
 * Abstract subclass of AdapterBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractAdapterBase extends AdapterBase {
}
