/*
 * Lens URI handler that takes no requests. canProcess always returns false. process only checks
 * its three arguments for null and returns a Closeable whose close does nothing.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensUriDataHandler;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;

public final class NoOpLensUriDataHandler implements LensUriDataHandler {

  public static final NoOpLensUriDataHandler INSTANCE = new NoOpLensUriDataHandler();

  /**
   * The private constructor keeps INSTANCE as the only instance.
   */
  private NoOpLensUriDataHandler() {}

  /** Entry point for the closeable returned by {@link #process}. */
  public static void invokeProcessNoOp() {
    processNoOp();
  }

  private static final void processNoOp() {}

  @Override
  public boolean canProcess(Request request) {
    Preconditions.checkParameterNotNull(request, "request");
    return false;
  }

  @Override
  public Closeable process(Request request, LensesComponent.Lens lens, Consumer<Response> onResponse) {
    Preconditions.checkParameterNotNull(request, "request");
    Preconditions.checkParameterNotNull(lens, "lens");
    Preconditions.checkParameterNotNull(onResponse, "onResponse");
    // The method reference serves as Closeable.close, so closing the result just runs the empty
    // invokeProcessNoOp.
    return NoOpLensUriDataHandler::invokeProcessNoOp;
  }

  @Override
  public void close() {
    // Defers to the default close declared by LensUriDataHandler.
    LensUriDataHandler.super.close();
  }
}
