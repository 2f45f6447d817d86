/*
 * Turns one input into a lookup result chosen by $arity, reading profiles, filtered profiles and
 * gifts from the captured UI state. Several selectors share each branch: some map a profile id to
 * a photo URL, some map a gift id to an Integer price, and the rest delegate message or photo
 * lookups to ChatMessageComposables. Each branch casts its input to the type it expects, a String
 * or LiveStreamChatMessage, so a wrong input type throws ClassCastException and a null input
 * throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.Gift;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Iterator;

public final class ProfileLookupFunction implements Function1 {
    /**
     * Values 0, any number above 15 and negatives all reach the default branch, which calls
     * findPhotoUrl.
     */
    public final int $arity;
    public final DatingUiState state_0;

    public ProfileLookupFunction(DatingUiState datingUiState, int arity) {
        this.$arity = arity;
        this.state_0 = datingUiState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.$arity) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 12:
            case 14: {
                String profileId = (String) p;
                // getClass() is a null check, so a null id throws NullPointerException before any
                // search.
                profileId.getClass();
                DatingUiState state = this.state_0;
                // Look the id up in the full profile list first
                Object match = null;
                Iterator<?> it = ((Iterable<?>) state.profiles).iterator();
                while (it.hasNext()) {
                    Object element2 = it.next();
                    // The first profile with a matching id wins, and later duplicates are never
                    // looked at.
                    if (ObjectUtils.areEqual(((UserProfile) element2).getId(), profileId)) {
                        match = element2;
                        break;
                    }
                }
                UserProfile profile = (UserProfile) match;
                if (profile != null) {
                    String photoUrl2 = profile.getPhotoUrl();
                    // A URL that is null or that StringUtils.isBlank accepts counts as missing,
                    // and the search moves on to filteredProfiles.
                    if (photoUrl2 != null && !StringUtils.isBlank(photoUrl2)) {
                        return photoUrl2;
                    }
                }
                // No usable photo there, fall back to the filtered profiles
                Object match2 = null;
                // Reached only when the main list has no match or its match has no usable photo.
                Iterator<?> it2 = ((Iterable<?>) state.filteredProfiles).iterator();
                while (it2.hasNext()) {
                    Object element22 = it2.next();
                    if (ObjectUtils.areEqual(((UserProfile) element22).getId(), profileId)) {
                        match2 = element22;
                        break;
                    }
                }
                UserProfile userProfile = (UserProfile) match2;
                if (userProfile != null) {
                    String photoUrl3 = userProfile.getPhotoUrl();
                    // A profile found here without a usable photo yields null, just like no match
                    // at all.
                    return (photoUrl3 == null || StringUtils.isBlank(photoUrl3)) ? null : photoUrl3;
                }
                return null;
            }
            case 2:
            case 4:
            case 6:
            case 13:
            case 15: {
                String giftId = (String) p;
                giftId.getClass();
                Object found = null;
                for (Object element : (Iterable<?>) this.state_0.gifts) {
                    if (ObjectUtils.areEqual(((Gift) element).getId(), giftId)) {
                        found = element;
                        break;
                    }
                }
                Gift gift = (Gift) found;
                // Unknown gifts and negative prices count as 0
                int price = 0;
                if (gift != null) {
                    // For example, a price of 120 returns 120, while a price of -5 returns 0.
                    int giftPrice = gift.getPrice();
                    if (giftPrice >= 0) {
                        price = giftPrice;
                    }
                }
                // The price is boxed because Function1 returns Object.
                return Integer.valueOf(price);
            }
            case 8:
            case 10: {
                // Only these selectors take a chat message instead of an id string.
                LiveStreamChatMessage message2 = (LiveStreamChatMessage) p;
                message2.getClass();
                return ChatMessageComposables.findSenderProfile(this.state_0, message2);
            }
            case 9:
            case 11: {
                String photoUrl4 = (String) p;
                photoUrl4.getClass();
                return ChatMessageComposables.findPhotoUrl2(this.state_0, photoUrl4);
            }
            default: {
                String photoUrl5 = (String) p;
                photoUrl5.getClass();
                return ChatMessageComposables.findPhotoUrl(this.state_0, photoUrl5);
            }
        }
    }
}
