package unnamed;

/**
 * Holds its constructor arguments and passes them to invokeContent each time it is invoked.
 */
public final class CompositionLambda extends ComposableLambdaBase implements SuspendFunction22 {
  public final boolean content;
  public final Thunk selected;
  public final ComposableLambdaHolder onClick;
  public final Modifier2 enabled;
  public final boolean focusable;
  public final SuspendFunction22 color;
  public final boolean typography;
  public final SevenLongTuple shape;

  public CompositionLambda(boolean content, Thunk selected, ComposableLambdaHolder onClick, Modifier2 enabled, boolean focusable, SuspendFunction22 color, boolean typography, SevenLongTuple shape, int flags) {
    // 2 matches the two arguments that invoke takes.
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
    // The first argument must be a Composer or this cast throws.
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    int changed = ComposeUtils2.updateChangedFlags(1769857);
    // The captured values are passed in constructor order, then the composer and the flags.
    CoroutineBuildersKt.invokeContent(content, selected, onClick, enabled, focusable, color, typography, shape, composer, changed);
    return Unit.INSTANCE;
  }
}
