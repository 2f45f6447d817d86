/*
 * Abstract class that declares no members and adds nothing to Object.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCallback {


}
