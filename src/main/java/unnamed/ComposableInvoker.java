/*
 * A Compose restart lambda that re-runs one of two composables with the arguments captured when it
 * was built. The first constructor captures the arguments for ComposableRunner.render. The second
 * captures the many state values and callbacks of UiHelpers.ProfileContent. replaysProfileContent
 * records which constructor was used, and invoke branches on it, while the fields of the other
 * form stay null, false or zero. Each call passes the supplied Composer and freshly computed
 * changed flags to the chosen function and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final Callable2 context;
    public final long endTime;
    /**
     * Holds the changed bits captured from the original call. The render form forces bit 1 on
     * before passing them on. The ProfileContent form stores $changed here, but
     * invokeProfileContent passes a constant 1 instead.
     */
    public final int flags;
    public final ComposableLambdaImpl callbacks;
    public final ComposableParams params;
    public final Modifier scope;
    public final long startTime;
    public final StateHolder state;

    /** True when this replays ProfileContent (the second constructor), false for ComposableRunner.render. */
    public final boolean replaysProfileContent;
   /**
    * Captured arguments for UiHelpers.ProfileContent, forwarded in this same order. All of them
    * are null or false when the first constructor is used.
    */
   public final DatingUiState $uiState;
   public final boolean $isGuest;
   public final Thunk $onAvatarClick;
   public final Thunk $onEditClick;
   public final Function1 $onGiftClick;
   public final Function1 $onMessageClick;
   public final Function1 $onFollowClick;
   public final Function1 $onBlockClick;
   public final Function1 $onReportClick;
   public final Function4 $sectionContent;
   public final Thunk $onAddPhoto;
   public final Function1 $onRemovePhoto;
   public final Thunk $onSave;
   public final Function1 $onSettingChange;
   public final Function3 $giftItem;
   public final Thunk $onFooter;
   public final Function4 $header;
   public final Function4 $footer;
   public final Thunk $onRetry;
   public final Function1 $onSelect;
   public final Function2 $content;

    public ComposableInvoker(Callable2 context, Modifier scope, StateHolder state, long startTime, long endTime, ComposableParams params, ComposableLambdaImpl callbacks, int flags) {
        // Arity 2 matches invoke, which receives the Composer and the boxed changed value.
        super(2);
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
        this.params = params;
        this.callbacks = callbacks;
        this.flags = flags;
        // Selects the render path in invoke, and each ProfileContent field below is cleared so it
        // holds no stale references.
        this.replaysProfileContent = false;
        this.$uiState = null;
        this.$isGuest = false;
        this.$onAvatarClick = null;
        this.$onEditClick = null;
        this.$onGiftClick = null;
        this.$onMessageClick = null;
        this.$onFollowClick = null;
        this.$onBlockClick = null;
        this.$onReportClick = null;
        this.$sectionContent = null;
        this.$onAddPhoto = null;
        this.$onRemovePhoto = null;
        this.$onSave = null;
        this.$onSettingChange = null;
        this.$giftItem = null;
        this.$onFooter = null;
        this.$header = null;
        this.$footer = null;
        this.$onRetry = null;
        this.$onSelect = null;
        this.$content = null;
    }

   public ComposableInvoker(
      DatingUiState $uiState,
      boolean $isGuest,
      Thunk $onAvatarClick,
      Thunk $onEditClick,
      Function1 $onGiftClick,
      Function1 $onMessageClick,
      Function1 $onFollowClick,
      Function1 $onBlockClick,
      Function1 $onReportClick,
      Function4 $sectionContent,
      Thunk $onAddPhoto,
      Function1 $onRemovePhoto,
      Thunk $onSave,
      Function1 $onSettingChange,
      Function3 $giftItem,
      Thunk $onFooter,
      Function4 $header,
      Function4 $footer,
      Thunk $onRetry,
      Function1 $onSelect,
      Function2 $content,
      int $changed
   ) {
      // Same arity 2 as the other constructor, because both forms are invoked with a Composer and
      // a changed value.
      super(2);
      this.replaysProfileContent = true;
      // The render-path fields are blanked, so this instance can only replay ProfileContent.
      this.context = null;
      this.endTime = 0L;
      this.flags = $changed;
      this.callbacks = null;
      this.params = null;
      this.scope = null;
      this.startTime = 0L;
      this.state = null;
      this.$uiState = $uiState;
      this.$isGuest = $isGuest;
      this.$onAvatarClick = $onAvatarClick;
      this.$onEditClick = $onEditClick;
      this.$onGiftClick = $onGiftClick;
      this.$onMessageClick = $onMessageClick;
      this.$onFollowClick = $onFollowClick;
      this.$onBlockClick = $onBlockClick;
      this.$onReportClick = $onReportClick;
      this.$sectionContent = $sectionContent;
      this.$onAddPhoto = $onAddPhoto;
      this.$onRemovePhoto = $onRemovePhoto;
      this.$onSave = $onSave;
      this.$onSettingChange = $onSettingChange;
      this.$giftItem = $giftItem;
      this.$onFooter = $onFooter;
      this.$header = $header;
      this.$footer = $footer;
      this.$onRetry = $onRetry;
      this.$onSelect = $onSelect;
      this.$content = $content;
   }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        if (this.replaysProfileContent) {
            // The ProfileContent form is handled entirely by invokeProfileContent and never
            // reaches the render call below.
            return invokeProfileContent(composerArg, changed);
        }
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // OR-ing in 1 sets the lowest bit before StringResources.updateChangedFlags adjusts the
        // captured flags. For example, flags 0 becomes input 1, and flags 6 becomes 7. The
        // incoming changed value is only unboxed and otherwise ignored.
        int a = StringResources.updateChangedFlags(this.flags | 1);
        ComposableRunner.render(this.context, this.scope, this.state, this.startTime, this.endTime, this.params, this.callbacks, composer, a);
        return Unit.INSTANCE;
    }

   private Object invokeProfileContent(Object composer, Object changed) {
      Composer nm = (Composer) composer;
      // Uses a constant 1 rather than the stored flags, passed through RecomposeScopeUtils instead
      // of StringResources.
      int changedFlags = RecomposeScopeUtils.updateChangedFlags(1);
      UiHelpers.ProfileContent(
         this.$uiState, this.$isGuest, this.$onAvatarClick, this.$onEditClick, this.$onGiftClick, this.$onMessageClick, this.$onFollowClick, this.$onBlockClick, this.$onReportClick, this.$sectionContent, this.$onAddPhoto, this.$onRemovePhoto, this.$onSave, this.$onSettingChange, this.$giftItem, this.$onFooter, this.$header, this.$footer, this.$onRetry, this.$onSelect, this.$content, nm, changedFlags
      );
      return Unit.INSTANCE;
   }
}
