/*
 * Plain holder of public mutable fields on top of SuspendState, with no methods, so the code that
 * uses it sets and reads these fields directly.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ExtensionRegistryState extends SuspendState {
  public Context context;
  /**
   * A LinkedHashMap, so iteration follows insertion order.
   */
  public LinkedHashMap pendingExtensions;
  public Set activeExtensions;
  public Extension.Registry registry;
  public AtomicReference sessionRef;
  public Callback eventBus;
  public Snapshot cameraManager;
}
