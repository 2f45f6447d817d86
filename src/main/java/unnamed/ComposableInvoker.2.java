package unnamed;

/**
 * Holds every argument of ProfileContent so that invoke can repeat the same call with the same
 * values each time this scope is recomposed.
 */
public final class ComposableInvoker implements SuspendFunction2 {
   public final DatingUiState $uiState;
   public final boolean $isGuest;
   public final Thunk $onAvatarClick;
   public final Thunk $onEditClick;
   public final SuspendFunction1 $onGiftClick;
   public final SuspendFunction1 $onMessageClick;
   public final SuspendFunction1 $onFollowClick;
   public final SuspendFunction1 $onBlockClick;
   public final SuspendFunction1 $onReportClick;
   public final ContentFunction $sectionContent;
   public final Thunk $onAddPhoto;
   public final SuspendFunction1 $onRemovePhoto;
   public final Thunk $onSave;
   public final SuspendFunction1 $onSettingChange;
   public final ColumnContentFunction $giftItem;
   public final Thunk $onFooter;
   public final ContentFunction $header;
   public final ContentFunction $footer;
   public final Thunk $onRetry;
   public final SuspendFunction1 $onSelect;
   public final SuspendFunction2 $content;

   public ComposableInvoker(
      DatingUiState $uiState,
      boolean $isGuest,
      Thunk $onAvatarClick,
      Thunk $onEditClick,
      SuspendFunction1 $onGiftClick,
      SuspendFunction1 $onMessageClick,
      SuspendFunction1 $onFollowClick,
      SuspendFunction1 $onBlockClick,
      SuspendFunction1 $onReportClick,
      ContentFunction $sectionContent,
      Thunk $onAddPhoto,
      SuspendFunction1 $onRemovePhoto,
      Thunk $onSave,
      SuspendFunction1 $onSettingChange,
      ColumnContentFunction $giftItem,
      Thunk $onFooter,
      ContentFunction $header,
      ContentFunction $footer,
      Thunk $onRetry,
      SuspendFunction1 $onSelect,
      SuspendFunction2 $content,
      int $changed
   ) {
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
   public final Object invoke(Object composer, Object changed) {
      Composer nm = (Composer) composer;
      // The flags come from the constant 1, not from the changed argument, so every replay passes
      // the same flags whatever the caller sends.
      int changedFlags = RecomposeScopeUtils.updateChangedFlags(1);
      // Arguments are passed by position. Their order must match ProfileContent's parameter list
      // exactly, with the composer and flags last.
      UiHelpers.ProfileContent(
         this.$uiState, this.$isGuest, this.$onAvatarClick, this.$onEditClick, this.$onGiftClick, this.$onMessageClick, this.$onFollowClick, this.$onBlockClick, this.$onReportClick, this.$sectionContent, this.$onAddPhoto, this.$onRemovePhoto, this.$onSave, this.$onSettingChange, this.$giftItem, this.$onFooter, this.$header, this.$footer, this.$onRetry, this.$onSelect, this.$content, nm, changedFlags
      );
      // The function interface needs a return value, so Unit is returned and nothing from
      // ProfileContent is passed back.
      return Unit.INSTANCE;
   }
}
