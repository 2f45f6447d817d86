/*
 * Supplies legal-consent prompts to LegalProcessor instances. attach casts the incoming Processor
 * to LegalProcessor, connects an input connector built over this source, and returns a Closeable
 * that pairs the processor with its input handle. The constructor stores activityStarter as a
 * five-argument function that forwards to showLegalPrompt with the application context.
 * showLegalPrompt turns the RequestUpdate enum into an integer code before launching the prompt.
 * deliverResult goes the other way, from integer result codes to Result objects that reach the
 * callback. detachProcessor logs and then closes the input handle.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import android.content.Context;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;

import unnamed.IndexedResultCallback;
import unnamed.Logger2;
import unnamed.MediaSdkAdapter;

public final class DefaultLegalProcessorSource implements Source {
  public final Reporter lensRepository;
  public final Reporter settingsStore;
  public final ReactiveSource scheduler;
  public final Function5 activityStarter;
  public final LensClock promptState;
  /**
   * Starts empty; LinkedHashMap keeps its entries in insertion order.
   */
  public final LinkedHashMap attachments;

  public DefaultLegalProcessorSource(
      Context appContext,
      Reporter lensRepository,
      Reporter settingsStore,
      ReactiveSource scheduler) {
    // The prompt state always starts as the idle singleton; no constructor argument can change it.
    final PromptStateIdle promptState = PromptStateIdle.INSTANCE;
    // Function5 is raw, so each argument arrives as Object and is cast here. A consent that is not
    // a Boolean throws ClassCastException, and a null consent throws NullPointerException when
    // unboxed.
    final Function5 activityStarter = (promptId, promptMessage, requestUpdate, consent, onResult) ->
            showLegalPrompt(
            appContext,
            (String) promptId,
            (String) promptMessage,
            (LegalProcessor.Input.RequestUpdate) requestUpdate,
            ((Boolean) consent).booleanValue(),
            (PromptCallback) onResult);
    Preconditions.checkParameterNotNull(activityStarter, "activityStarter");
    this.lensRepository = lensRepository;
    this.settingsStore = settingsStore;
    this.scheduler = scheduler;
    this.promptState = promptState;
    this.activityStarter = activityStarter;
    this.attachments = new LinkedHashMap();
  }

  public static final Closeable showLegalPrompt(Context appContext, String promptId, String promptMessage, LegalProcessor.Input.RequestUpdate requestUpdate, boolean consent, PromptCallback onResult) {
    Preconditions.checkParameterNotNull(promptId, "promptId");
    Preconditions.checkParameterNotNull(promptMessage, "promptMessage");
    Preconditions.checkParameterNotNull(requestUpdate, "requestUpdate");
    Preconditions.checkParameterNotNull(onResult, "onResult");
    // Integer code expected by the prompt launcher
    final int requestUpdateCode;
    // Each enum constant gets a fixed code; for example ALWAYS becomes 1 and
    // WHEN_DISMISSED_OR_MISSING becomes 2.
    switch (requestUpdate) {
      case NEVER:
        requestUpdateCode = 0;
        break;
      case ALWAYS:
        requestUpdateCode = 1;
        break;
      case WHEN_DISMISSED_OR_MISSING:
        requestUpdateCode = 2;
        break;
      default:
        // The return after this call only lets the compiler see requestUpdateCode assigned on
        // every path through the switch.
        MediaSdkAdapter.throwUnreachable();
        return null;
    }
    var listener = new IndexedResultCallback(onResult, 0);
    // Hands back whatever Closeable the launcher returns, so the caller can end the prompt through
    // it.
    return LegalPromptLauncher.launch(appContext, promptId, promptMessage, requestUpdateCode, consent, listener);
  }

  /** Maps the prompt's result code (-1 missing, 0 dismissed, 1 accepted) to a legal result. */
  public static final Unit deliverResult(PromptCallback onResult, int resultCode, boolean acceptedPreviously) {
    LegalProcessor.Input.Result value;
    switch (resultCode) {
      case -1:
        value = LegalProcessor.Input.Result.Missing.INSTANCE;
        break;
      case 0:
        value = LegalProcessor.Input.Result.Dismissed.INSTANCE;
        break;
      case 1:
        value = LegalProcessor.Input.Result.Accepted.INSTANCE;
        break;
      default:
        // Any code outside -1..1, such as 5, is logged and returns null without ever calling
        // onResult.
        Logger2.error(unnamed.StringConcat.join(resultCode, "Unexpected result: "));
        return null;
    }
    // The acceptedPreviously flag reaches the callback unchanged, alongside the mapped result.
    onResult.onResult(value, acceptedPreviously);
    return Unit.INSTANCE;
  }

  public final Closeable attachProcessor(LegalProcessor processor) {
    Preconditions.checkParameterNotNull(processor, "processor");
    Logger3.INSTANCE.log("DefaultLegalProcessorSource", "attach(" + processor + ")");
    // The connector receives this source, so the processor's input can reach its fields.
    final var inputConnector = new LegalProcessorInputConnector(this);
    var inputHandle = processor.connectInput(inputConnector);
    return new unnamed.IndexedPairCloseable(2, processor, inputHandle);
  }

  /**
   * An IOException thrown by the handle's close propagates to the caller.
   */
  public static final void detachProcessor(LegalProcessor processor, Closeable inputHandle) throws IOException {
    Logger3.INSTANCE.log("DefaultLegalProcessorSource", "Closing attachment for [" + processor + "]");
    inputHandle.close();
  }

  @Override
  public final Closeable attach(Processor processor) {
    // A Processor that is not a LegalProcessor fails here with ClassCastException.
    return attachProcessor((LegalProcessor)processor);
  }
}
