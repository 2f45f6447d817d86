package unnamed;

import com.fennoro.datingapp.data.UserProfile;

/**
 * Captures every argument of ChatMessageComposables.UserProfileContent so the call can be replayed
 * later with the same values. invoke passes the stored fields straight back in constructor order,
 * so any change to that function's parameters must be made here too.
 */
public final class UserProfileComposable implements SuspendFunction22 {
    public final UserProfile $profile;
    public final DatingUiState $state;
    public final qx1 $onOpenSettings;
    public final SuspendFunction22 $bodyContent;
    public final ColumnContentFunction $bodyModifier;
    public final qx1 $editNavigationTrigger;
    public final sx1 $onEditFlow;
    public final sx1 $onOpenPhotos;
    public final sx1 $onAddGalleryPhoto;
    public final sx1 $galleryPhotos;
    public final qx1 $galleryIndex;
    public final sx1 $onDismissViewedPhoto;
    public final boolean $showLoadingOverlay;
    public final qx1 $isProfileOwner;
    public final ColumnContentFunction $avatarPhoto;
    public final sx1 $showProfileOpenFab;
    public final sx1 $openFabState;
    /**
     * Many fields share the types sx1, qx1 and SuspendFunction22, so two of them passed in swapped
     * order still compile and only misbehave at runtime.
     */
    public final SuspendFunction22 $currentHandle;
    public final sx1 $buildTabPagerState;
    public final sx1 $tabsModifier;
    public final sx1 $galleryLoadState;
    public final qx1 $profileLoadError;
    public final SuspendFunction22 $isProfileLoading;
    public final SuspendFunction22 $onProfileAbout;
    public final qx1 $onProfileVisit;
    public final SuspendFunction22 $state$iv;
    public final SuspendFunction22 $content;
    public final SuspendFunction22 $enprintState;
    public final sx1 $encodeFrame;
    public final sx1 $currentHandle$iv;
    public final ColumnContentFunction $encodeQueue$iv;
    public final sx1 $onRetryProfileSave;
    public final ColumnContentFunction $render;
    public final sx1 $galleryModifier;
    public final sx1 $constructor;
    public final SuspendFunction22 $extraContent;
    public final ContentFunction $sectionContent;
    public final ContentFunction $secondarySectionContent;
    public final SuspendFunction22 $leadingContent;
    public final SuspendFunction22 $trailingContent;
    public final SuspendFunction22 $overlayContent;
    public final SuspendFunction22 $footerContent;
    public final SuspendFunction22 $headerContent;
    public final sx1 $onItemChange;
    public final ColumnContentFunction $itemContent;
    public final qx1 $onDismiss;
    /**
     * The five trailing ints are passed on after the composer, in this order, and must stay
     * aligned with the trailing int parameters of UserProfileContent.
     */
    public final int $rootSession;
    public final int $enprintI;
    public final int $enprintIndex;
    public final int $handle;
    public final int $rootFinalI;

    /**
     * References are stored as given, with no null checks and no copying, so later changes to a
     * passed object show up when the call is replayed.
     */
    public UserProfileComposable(UserProfile profile, DatingUiState state, qx1 onOpenSettings, SuspendFunction22 bodyContent, ColumnContentFunction bodyModifier, qx1 editNavigationTrigger, sx1 onEditFlow, sx1 onOpenPhotos, sx1 onAddGalleryPhoto, sx1 galleryPhotos, qx1 galleryIndex, sx1 onDismissViewedPhoto, boolean showLoadingOverlay,
            qx1 isProfileOwner, ColumnContentFunction avatarPhoto, sx1 showProfileOpenFab, sx1 openFabState, SuspendFunction22 currentHandle, sx1 buildTabPagerState, sx1 tabsModifier, sx1 galleryLoadState, qx1 profileLoadError, SuspendFunction22 isProfileLoading, SuspendFunction22 onProfileAbout, qx1 onProfileVisit, SuspendFunction22 state$iv, SuspendFunction22 content,
            SuspendFunction22 enprintState, sx1 encodeFrame, sx1 currentHandle$iv, ColumnContentFunction encodeQueue$iv, sx1 onRetryProfileSave, ColumnContentFunction render, sx1 galleryModifier, sx1 constructor, SuspendFunction22 extraContent, ContentFunction sectionContent, ContentFunction secondarySectionContent, SuspendFunction22 leadingContent,
            SuspendFunction22 trailingContent, SuspendFunction22 overlayContent, SuspendFunction22 footerContent, SuspendFunction22 headerContent, sx1 onItemChange, ColumnContentFunction itemContent, qx1 onDismiss, int rootSession, int enprintI, int enprintIndex, int handle, int rootFinalI) {
        this.$profile = profile;
        this.$state = state;
        this.$onOpenSettings = onOpenSettings;
        this.$bodyContent = bodyContent;
        this.$bodyModifier = bodyModifier;
        this.$editNavigationTrigger = editNavigationTrigger;
        this.$onEditFlow = onEditFlow;
        this.$onOpenPhotos = onOpenPhotos;
        this.$onAddGalleryPhoto = onAddGalleryPhoto;
        this.$galleryPhotos = galleryPhotos;
        this.$galleryIndex = galleryIndex;
        this.$onDismissViewedPhoto = onDismissViewedPhoto;
        this.$showLoadingOverlay = showLoadingOverlay;
        this.$isProfileOwner = isProfileOwner;
        this.$avatarPhoto = avatarPhoto;
        this.$showProfileOpenFab = showProfileOpenFab;
        this.$openFabState = openFabState;
        this.$currentHandle = currentHandle;
        this.$buildTabPagerState = buildTabPagerState;
        this.$tabsModifier = tabsModifier;
        this.$galleryLoadState = galleryLoadState;
        this.$profileLoadError = profileLoadError;
        this.$isProfileLoading = isProfileLoading;
        this.$onProfileAbout = onProfileAbout;
        this.$onProfileVisit = onProfileVisit;
        this.$state$iv = state$iv;
        this.$content = content;
        this.$enprintState = enprintState;
        this.$encodeFrame = encodeFrame;
        this.$currentHandle$iv = currentHandle$iv;
        this.$encodeQueue$iv = encodeQueue$iv;
        this.$onRetryProfileSave = onRetryProfileSave;
        this.$render = render;
        this.$galleryModifier = galleryModifier;
        this.$constructor = constructor;
        this.$extraContent = extraContent;
        this.$sectionContent = sectionContent;
        this.$secondarySectionContent = secondarySectionContent;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$overlayContent = overlayContent;
        this.$footerContent = footerContent;
        this.$headerContent = headerContent;
        this.$onItemChange = onItemChange;
        this.$itemContent = itemContent;
        this.$onDismiss = onDismiss;
        this.$rootSession = rootSession;
        this.$enprintI = enprintI;
        this.$enprintIndex = enprintIndex;
        this.$handle = handle;
        this.$rootFinalI = rootFinalI;
    }

    public Object invoke(Object object, Object object2) {
        // The second argument is converted but its value is unused; the ints captured at
        // construction are what get forwarded.
        nm0 composer = (nm0)object;
        ((Number)object2).intValue();
        // Only the first int gets its low bit set before conversion. For example, a rootSession of
        // 6 goes in as 7, while the other four pass through unchanged.
        int n = ComposeUtils2.q(this.$rootSession | 1);
        int n2 = ComposeUtils2.q(this.$enprintI);
        int n3 = ComposeUtils2.q(this.$enprintIndex);
        int n4 = ComposeUtils2.q(this.$handle);
        int n5 = ComposeUtils2.q(this.$rootFinalI);
        // The argument order mirrors the field order exactly, with the composer placed between the
        // object arguments and the ints.
        ChatMessageComposables.UserProfileContent(this.$profile, this.$state, this.$onOpenSettings, this.$bodyContent, this.$bodyModifier, this.$editNavigationTrigger, this.$onEditFlow, this.$onOpenPhotos, this.$onAddGalleryPhoto, this.$galleryPhotos, this.$galleryIndex, this.$onDismissViewedPhoto, this.$showLoadingOverlay, this.$isProfileOwner, this.$avatarPhoto, this.$showProfileOpenFab, this.$openFabState, this.$currentHandle, this.$buildTabPagerState, this.$tabsModifier, this.$galleryLoadState, this.$profileLoadError, this.$isProfileLoading, this.$onProfileAbout, this.$onProfileVisit, this.$state$iv, this.$content, this.$enprintState, this.$encodeFrame, this.$currentHandle$iv, this.$encodeQueue$iv, this.$onRetryProfileSave, this.$render, this.$galleryModifier, this.$constructor, this.$extraContent, this.$sectionContent, this.$secondarySectionContent, this.$leadingContent, this.$trailingContent, this.$overlayContent, this.$footerContent, this.$headerContent, this.$onItemChange, this.$itemContent, this.$onDismiss, composer, n, n2, n3, n4, n5);
        // Returns bh5.a on every call, whatever UserProfileContent did.
        return bh5.a;
    }
}
