package unnamed;

import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

/**
 * Row content for a lazy list, in one of two shapes fixed by the constructor. With switchId 0,
 * rows show profiles and profileOrFormat holds a SimpleDateFormat. With switchId 1, rows show live
 * stream chat messages and profileOrFormat holds a UserProfile.
 */
public final class MessageListItem extends ComposableLambdaBase implements ContentFunction {
    public final Object profileOrFormat;
    public final sx1 onAction;
    public final DatingUiState state;
    public final List items;
    public final int switchId;

    public MessageListItem(List items, DatingUiState datingUiState, sx1 function1, SimpleDateFormat simpleDateFormat) {
        super(4);
        this.switchId = 0;
        this.items = items;
        this.state = datingUiState;
        this.onAction = function1;
        this.profileOrFormat = simpleDateFormat;
    }

    /**
     * Arguments arrive as scope, row index, composer and changed mask, and each is cast to the
     * type its shape expects.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier2 a;
        int i = this.switchId;
        Object obj5 = bh5.a;
        TextStyleDefaults textStyleDefaults = lm0.a;
        List items = this.items;
        DatingUiState datingUiState = this.state;
        Object obj6 = this.profileOrFormat;
        sx1 function1 = this.onAction;
        Modifier3 modifier3 = Modifier3.a;
        switch (i) {
            case 0: {
                np2 lazyItemScope2 = (np2)obj;
                int intValue = ((Number)obj2).intValue();
                nm0 composer = (nm0)obj3;
                int intValue2 = ((Number)obj4).intValue();
                // Unset low bits of the mask are filled from the composer comparisons: 4 or 2 for
                // the scope, 32 or 16 for the index.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (((um0)composer).f(lazyItemScope2) ? 4 : 2);
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= (((um0)composer).d(intValue) ? 32 : 16);
                }
                // When the masked bits equal 0x92 and B() returns true, O() is called and the row
                // body is skipped. This return comes before U(...), so nothing is left open.
                if (((intValue2 & 0x93) ^ 0x92) == 0) {

                    if(((um0)composer).B()) {
                        ((um0)composer).O();
                        return obj5;
                    }
                }

                // The index must be within items. Once U(-1105448275) runs below, the branch must
                // reach p(false) before break, or the calls stop being paired.
                UserProfile item = (UserProfile)items.get(intValue);
                ((um0)composer).U(-1105448275);
                // Looks for a profile in state with the same id. The first match wins, and the
                // list entry is used when none matches.
                Iterator it = ((Iterable)datingUiState.profiles).iterator();
                UserProfile userProfile = null;
                while (it.hasNext()) {
                    UserProfile next = (UserProfile)it.next();
                    if (ObjectUtils.h(next.getId(), item.getId())) { userProfile = next; break; }
                }

                // Prefer the up-to-date profile from the state, if present
                if (userProfile == null) userProfile = item;
                iu2 iuVar = ObjectUtils.n(Color2.i, composer, 0x1fe);
                // The click action is rebuilt and stored only when the callback or profile
                // changed, or the stored slot still holds lm0.a. Otherwise the stored instance is
                // reused.
                boolean changed = ((um0)composer).f(function1) | ((um0)composer).h(userProfile);
                Object value = ((um0)composer).K();

                if ((changed) || (value == textStyleDefaults)) {
                    value = new ProfileClickAction(function1, userProfile, 7);
                    ((um0)composer).e0(value);
                }

                a = androidx.compose.foundation.a.f(modifier3, false, null, (Thunk)value, 7);
                gl2.d(CollectionUtils.L(-1898081011, new ProfileRowContent(userProfile, 1), composer), a, CollectionUtils.L(460970960, new MessageBubbleContent(datingUiState, userProfile, 0), composer), CollectionUtils.L(1247321617, new ProfileRowContent(userProfile, 3), composer), CollectionUtils.L(2033672274, new ProfileDetailsContent(datingUiState, userProfile, (SimpleDateFormat)obj6), composer), iuVar, composer, 224262);
                // The divider uses the color from ColorKeys.a scaled by 0.08f.
                long dividerColor = Color2.c(((ci0)((um0)composer).k(ColorKeys.a)).o, 0.08f);
                UiHelpers.SpacerBox(androidx.compose.foundation.layout.a.o(modifier3, 16.0f, 0.0f, 2), 0.0f, dividerColor, composer, 6, 2);

                ((um0)composer).p(false);
                break;
            }
            default: {
                np2 lazyItemScope3 = (np2)obj;
                int intValue3 = ((Number)obj2).intValue();
                nm0 composer2 = (nm0)obj3;
                int intValue4 = ((Number)obj4).intValue();
                // In this shape, profileOrFormat must hold a UserProfile, or this cast throws
                // ClassCastException.
                UserProfile userProfile = (UserProfile)obj6;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= (((um0)composer2).f(lazyItemScope3) ? 4 : 2);
                }
                if ((intValue4 & 0x30) == 0) {
                    intValue4 |= (((um0)composer2).d(intValue3) ? 32 : 16);
                }
                if (((intValue4 & 0x93) ^ 0x92) == 0) {

                    if(((um0)composer2).B()) {
                        ((um0)composer2).O();
                        return obj5;
                    }
                }

                // The index must be within items. U(190467062) is closed by the final p(false)
                // after whichever inner branch runs, and each inner branch closes its own U(...)
                // first.
                LiveStreamChatMessage item3 = (LiveStreamChatMessage)items.get(intValue3);
                ((um0)composer2).U(190467062);
                // Messages come in three styles: system, gift and ordinary. Only ordinary messages
                // get a clickable modifier.
                if (item3.isLiveSystemMessage()) {
                    ((um0)composer2).U(190433178);

                    // This one result picks the background tint and is also passed into
                    // ChatMessageContent.
                    boolean z = StringUtils.J(item3.getText(), "joined", true);
                    long number;
                    if (z) {
                        number = Color2.c(FlowKt.h(4283096704L), 0.22f);
                    } else {
                        number = Color2.c(Color2.b, 0.3f);
                    }
                    oj4 shape = pj4.b(12.0f);
                    Modifier2 a2 = androidx.compose.foundation.layout.a.n(modifier3, 4.0f, 4.0f);
                    ComposableLambdaHolder b = CollectionUtils.L(1525057974, new ChatMessageContent(z, item3, datingUiState), composer2);
                    SurfaceComposables.Surface(a2, shape, number, 0L, 0.0f, 0.0f, null, b, composer2, 12582912, 120);
                    ((um0)composer2).p(false);
                } else {
                  
                  // The type must equal the literal "gift". Any other type falls through to the
                  // plain clickable bubble.
                  if(ObjectUtils.h(item3.getType(), "gift")) {
                    ((um0)composer2).U(193622303);
                    long number2 = Color2.c(Color2.b, 0.32f);
                    oj4 shape = pj4.b(12.0f);
                    Modifier2 a3 = androidx.compose.foundation.layout.a.n(modifier3, 4.0f, 4.0f);
                    ComposableLambdaHolder b2 = CollectionUtils.L(2127027615, new GiftMessageContent(item3, userProfile, function1, datingUiState), composer2);
                    SurfaceComposables.Surface(a3, shape, number2, 0L, 0.0f, 0.0f, null, b2, composer2, 12583296, 120);
                    ((um0)composer2).p(false);
                  } else {
                    ((um0)composer2).U(194753400);
                    long number3 = Color2.c(Color2.b, 0.32f);
                    oj4 shape = pj4.b(12.0f);
                    Modifier2 a3 = androidx.compose.foundation.layout.a.n(modifier3, 4.0f, 4.0f);
                    // The click action is rebuilt only when the message, profile or callback
                    // changed, or nothing was stored yet.
                    boolean changed2 = ((um0)composer2).f(item3) | ((um0)composer2).h(userProfile) | ((um0)composer2).f(function1);
                    Object value2 = ((um0)composer2).K();
                    if (changed2 || value2 == textStyleDefaults) {
                        value2 = new ChatMessageClickAction(item3, userProfile, function1, 1);
                        ((um0)composer2).e0(value2);
                    }

                    a = androidx.compose.foundation.a.f(a3, false, null, (Thunk)value2, 7);

                    ComposableLambdaHolder jVar = CollectionUtils.L(1576341055, new ProfileChatComposable(2, item3, datingUiState), composer2);
                    SurfaceComposables.Surface(a, shape, number3, 0L, 0.0f, 0.0f, null, jVar, composer2, 12583296, 120);
                    ((um0)composer2).p(false);
                  }
                }
                ((um0)composer2).p(false);
                break;
            }
        }
        return obj5;
    }

    /**
     * Builds the chat-message shape, with switchId 1. The overloads are told apart only by the
     * type of the second and fourth parameters.
     */
    public MessageListItem(List items, UserProfile userProfile, sx1 function1, DatingUiState datingUiState) {
        super(4);
        this.switchId = 1;
        this.items = items;
        this.profileOrFormat = userProfile;
        this.onAction = function1;
        this.state = datingUiState;
    }
}
