/*
 * Packs one of two CameraXImageProcessorSource calls into a Runnable so that it can run later. The
 * four Object slots carry that call's arguments, and kind decides how run casts them: 0 starts a
 * preview, and any other value connects a preview output.
 */
package com.belrorix.camerakit.support.camerax;

import android.util.Size;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.support.camera.AllowsCameraPreview;

import kotlin.jvm.internal.Ref;
import unnamed.PreviewOutputConsumer;
import kotlin.jvm.functions.Function1;

public final class ProcessorTask implements Runnable {
  public final int kind;
  public final CameraXImageProcessorSource source;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Callers must fill the slots in the order the chosen branch reads them; a wrong type only shows
   * up as a ClassCastException when run executes.
   */
  public ProcessorTask(CameraXImageProcessorSource source,
      Object first,
      Object second,
      Object third,
      Object fourth,
      int kind) {
    this.kind = kind;
    this.source = source;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void run() {
    final CameraXImageProcessorSource source;
    switch (this.kind) {
      case 0: {
        source = this.source;
        final Function1 viewOutputCompleter = (Function1) this.first;
        final PreviewRequest initialPreviewRequest = (PreviewRequest) this.second;
        final PreviewOutputConsumer consumer = (PreviewOutputConsumer) this.third;
        final AllowsCameraPreview.Configuration initialCameraPreviewConfiguration = (AllowsCameraPreview.Configuration) this.fourth;
        CameraXImageProcessorSource.startPreview(source, viewOutputCompleter, initialPreviewRequest, consumer, initialCameraPreviewConfiguration);
        return;
      }
      // Any kind other than 0, such as 1 or -1, lands here.
      default: {
        source = this.source;
        final PreviewOutput previewOutput = (PreviewOutput) this.first;
        final Ref.ObjectRef claimResultHolder = (Ref.ObjectRef) this.second;
        final Size previewSize = (Size) this.third;
        final Consumer processorConsumer = (Consumer) this.fourth;
        CameraXImageProcessorSource.connectPreviewOutput(source, previewOutput, claimResultHolder, previewSize, processorConsumer);
 
      }
    }
  }
}
