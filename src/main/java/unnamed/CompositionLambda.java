/*
 * Compose function object that captures eight values and, when invoked with a Composer, passes
 * them together with a change mask to CoroutineBuildersKt.invokeContent, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CompositionLambda extends Lambda implements Function2 {
  public final boolean content;
  public final Thunk selected;
  public final ComposableLambdaImpl onClick;
  public final Modifier enabled;
  public final boolean focusable;
  public final Function2 color;
  public final boolean typography;
  public final SevenLongTuple shape;

  public CompositionLambda(boolean content, Thunk selected, ComposableLambdaImpl onClick, Modifier enabled, boolean focusable, Function2 color, boolean typography, SevenLongTuple shape, int flags) {
    // Arity 2 matches the Composer and change-flags pair that invoke receives.
    super(2);
    this.content = content;
    this.selected = selected;
    this.onClick = onClick;
    this.enabled = enabled;
    this.focusable = focusable;
    this.color = color;
    this.typography = typography;
    this.shape = shape;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    // The forwarded mask comes from the fixed value 1769857 run through updateChangedFlags, so
    // every call passes the same mask.
    int changed = ComposeUtils2.updateChangedFlags(1769857);
    CoroutineBuildersKt.invokeContent(content, selected, onClick, enabled, focusable, color, typography, shape, composer, changed);
    return Unit.INSTANCE;
  }
}
