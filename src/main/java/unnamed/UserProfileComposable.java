/*
 * A Function2 that captures every argument of ChatMessageComposables.UserProfileContent and, when
 * invoked with a composer, calls that function again with the same values. The five int fields go
 * through ComposeUtils2.q before the call. The composer passed in is the one given to invoke, so
 * the nested call runs in the caller's composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import com.fennoro.datingapp.data.UserProfile;

public final class UserProfileComposable implements Function2 {
    public final UserProfile $profile;
    public final DatingUiState $state;
    public final Function0 $onOpenSettings;
    public final Function2 $bodyContent;
    public final Function3 $bodyModifier;
    public final Function0 $editNavigationTrigger;
    public final Function1 $onEditFlow;
    public final Function1 $onOpenPhotos;
    public final Function1 $onAddGalleryPhoto;
    public final Function1 $galleryPhotos;
    public final Function0 $galleryIndex;
    public final Function1 $onDismissViewedPhoto;
    public final boolean $showLoadingOverlay;
    public final Function0 $isProfileOwner;
    public final Function3 $avatarPhoto;
    public final Function1 $showProfileOpenFab;
    public final Function1 $openFabState;
    public final Function2 $currentHandle;
    public final Function1 $buildTabPagerState;
    public final Function1 $tabsModifier;
    public final Function1 $galleryLoadState;
    public final Function0 $profileLoadError;
    public final Function2 $isProfileLoading;
    public final Function2 $onProfileAbout;
    public final Function0 $onProfileVisit;
    public final Function2 $state$iv;
    public final Function2 $content;
    public final Function2 $enprintState;
    public final Function1 $encodeFrame;
    public final Function1 $currentHandle$iv;
    public final Function3 $encodeQueue$iv;
    public final Function1 $onRetryProfileSave;
    public final Function3 $render;
    public final Function1 $galleryModifier;
    public final Function1 $constructor;
    public final Function2 $extraContent;
    public final Function4 $sectionContent;
    public final Function4 $secondarySectionContent;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final Function2 $overlayContent;
    public final Function2 $footerContent;
    public final Function2 $headerContent;
    public final Function1 $onItemChange;
    public final Function3 $itemContent;
    public final Function0 $onDismiss;
    public final int $rootSession;
    public final int $enprintI;
    public final int $enprintIndex;
    public final int $handle;
    public final int $rootFinalI;

    /**
     * Each parameter is stored unchanged in the field of the same name. The order here must match
     * the order that invoke passes them on.
     */
    public UserProfileComposable(UserProfile profile, DatingUiState state, Function0 onOpenSettings, Function2 bodyContent, Function3 bodyModifier, Function0 editNavigationTrigger, Function1 onEditFlow, Function1 onOpenPhotos, Function1 onAddGalleryPhoto, Function1 galleryPhotos, Function0 galleryIndex, Function1 onDismissViewedPhoto, boolean showLoadingOverlay,
            Function0 isProfileOwner, Function3 avatarPhoto, Function1 showProfileOpenFab, Function1 openFabState, Function2 currentHandle, Function1 buildTabPagerState, Function1 tabsModifier, Function1 galleryLoadState, Function0 profileLoadError, Function2 isProfileLoading, Function2 onProfileAbout, Function0 onProfileVisit, Function2 state$iv, Function2 content,
            Function2 enprintState, Function1 encodeFrame, Function1 currentHandle$iv, Function3 encodeQueue$iv, Function1 onRetryProfileSave, Function3 render, Function1 galleryModifier, Function1 constructor, Function2 extraContent, Function4 sectionContent, Function4 secondarySectionContent, Function2 leadingContent,
            Function2 trailingContent, Function2 overlayContent, Function2 footerContent, Function2 headerContent, Function1 onItemChange, Function3 itemContent, Function0 onDismiss, int rootSession, int enprintI, int enprintIndex, int handle, int rootFinalI) {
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
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Only $rootSession has bit 0 set before ComposeUtils2.q; for example, a stored 4 becomes
        // 5.
        int n = ComposeUtils2.q(this.$rootSession | 1);
        int n2 = ComposeUtils2.q(this.$enprintI);
        int n3 = ComposeUtils2.q(this.$enprintIndex);
        int n4 = ComposeUtils2.q(this.$handle);
        int n5 = ComposeUtils2.q(this.$rootFinalI);
        // Arguments follow the constructor's order, then the composer and the five converted ints.
        // Many slots share a function type, so a swapped pair would still compile but would pass a
        // lambda into the wrong role.
        ChatMessageComposables.UserProfileContent(this.$profile, this.$state, this.$onOpenSettings, this.$bodyContent, this.$bodyModifier, this.$editNavigationTrigger, this.$onEditFlow, this.$onOpenPhotos, this.$onAddGalleryPhoto, this.$galleryPhotos, this.$galleryIndex, this.$onDismissViewedPhoto, this.$showLoadingOverlay, this.$isProfileOwner, this.$avatarPhoto, this.$showProfileOpenFab, this.$openFabState, this.$currentHandle, this.$buildTabPagerState, this.$tabsModifier, this.$galleryLoadState, this.$profileLoadError, this.$isProfileLoading, this.$onProfileAbout, this.$onProfileVisit, this.$state$iv, this.$content, this.$enprintState, this.$encodeFrame, this.$currentHandle$iv, this.$encodeQueue$iv, this.$onRetryProfileSave, this.$render, this.$galleryModifier, this.$constructor, this.$extraContent, this.$sectionContent, this.$secondarySectionContent, this.$leadingContent, this.$trailingContent, this.$overlayContent, this.$footerContent, this.$headerContent, this.$onItemChange, this.$itemContent, this.$onDismiss, composer, n, n2, n3, n4, n5);
        return Unit.INSTANCE;
    }
}
