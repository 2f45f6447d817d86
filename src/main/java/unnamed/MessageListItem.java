/*
 * Renders one row of a Compose lazy list, in one of two modes set by the constructor. Mode 0 shows
 * a profile row: it takes the UserProfile at the index, swaps in the matching profile from
 * DatingUiState.profiles, and builds a clickable list item with a divider below it. Mode 1 shows a
 * live-stream chat message: system, gift and ordinary messages each get a rounded, tinted Surface,
 * and only ordinary messages are clickable. Both modes skip the row when neither the item scope
 * nor the index has changed and the composer allows skipping.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

public final class MessageListItem extends Lambda implements Function4 {
    /**
     * Holds a SimpleDateFormat in mode 0 and a UserProfile in mode 1; the cast in invoke depends
     * on switchId.
     */
    public final Object profileOrFormat;
    /**
     * Callback that is captured into the click actions and content lambdas.
     */
    public final Function1 onAction;
    public final DatingUiState state;
    /**
     * Holds UserProfile elements in mode 0 and LiveStreamChatMessage elements in mode 1, indexed
     * by invoke's second argument.
     */
    public final List items;
    public final int switchId;

    public MessageListItem(List items, DatingUiState datingUiState, Function1 function1, SimpleDateFormat simpleDateFormat) {
        super(4);
        this.switchId = 0;
        this.items = items;
        this.state = datingUiState;
        this.onAction = function1;
        this.profileOrFormat = simpleDateFormat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier a;
        int i = this.switchId;
        Object obj5 = Unit.INSTANCE;
        // The composer's empty marker, compared with rememberedValue to detect a slot that has
        // never been filled.
        Object textStyleDefaults = Composer.Companion.getEmpty();
        List items = this.items;
        DatingUiState datingUiState = this.state;
        Object obj6 = this.profileOrFormat;
        Function1 function1 = this.onAction;
        Modifier modifier3 = Modifier.Companion;
        switch (i) {
            case 0: {
                LazyItemScope lazyItemScope2 = (LazyItemScope)obj;
                int intValue = ((Number)obj2).intValue();
                Composer composer = (Composer)obj3;
                int intValue2 = ((Number)obj4).intValue();
                // If bits 1-2 are unset, the scope is compared (4 means changed, 2 means the
                // same); bits 4-5 do the same for the index (32 or 16). The masked value equals
                // 0x92 only when both are marked unchanged, bit 0x80 came in set and bit 0 is
                // clear. For example, incoming 0x80 with both unchanged gives 0x92, and the row
                // may then be skipped.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (((Composer)composer).changed(lazyItemScope2) ? 4 : 2);
                }
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= (((Composer)composer).changed(intValue) ? 32 : 16);
                }
                if (((intValue2 & 0x93) ^ 0x92) == 0) {

                    if(((Composer)composer).getSkipping()) {
                        ((Composer)composer).skipToGroupEnd();
                        return obj5;
                    }
                }

                // A stale index past the end of the list throws here.
                UserProfile item = (UserProfile)items.get(intValue);
                ((Composer)composer).startReplaceGroup(-1105448275);
                // Linear search comparing ids with ObjectUtils.h; the first match wins.
                Iterator it = ((Iterable)datingUiState.profiles).iterator();
                UserProfile userProfile = null;
                while (it.hasNext()) {
                    UserProfile next = (UserProfile)it.next();
                    if (ObjectUtils.h(next.getId(), item.getId())) { userProfile = next; break; }
                }

                // Prefer the up-to-date profile from the state, if present
                if (userProfile == null) userProfile = item;
                ListItemColors iuVar = gl2.listItemColors(Color2.i, composer, 0x1fe);
                boolean changed = ((Composer)composer).changed(function1) | ((Composer)composer).changedInstance(userProfile);
                Object value = ((Composer)composer).rememberedValue();

                // The click action is rebuilt only when function1 or the resolved profile changes,
                // or on first composition; otherwise the clickable modifier gets the same instance
                // on every recomposition.
                if ((changed) || (value == textStyleDefaults)) {
                    value = new ProfileClickAction(function1, userProfile, 7);
                    ((Composer)composer).updateRememberedValue(value);
                }

                a = androidx.compose.foundation.a.f(modifier3, false, null, (Thunk)value, 7);
                // gl2.d receives four content lambdas built through CollectionUtils.L with fixed
                // int keys, the clickable modifier, and the colors from gl2.listItemColors. Every
                // lambda uses the resolved profile rather than the raw list item.
                gl2.d(CollectionUtils.L(-1898081011, new ProfileRowContent(userProfile, 1), composer), a, CollectionUtils.L(460970960, new MessageBubbleContent(datingUiState, userProfile, 0), composer), CollectionUtils.L(1247321617, new ProfileRowContent(userProfile, 3), composer), CollectionUtils.L(2033672274, new ProfileDetailsContent(datingUiState, userProfile, (SimpleDateFormat)obj6), composer), iuVar, composer, 224262);
                // The divider tint starts from field o of the color scheme read from the
                // composition local ColorKeys.a, which is passed with 0.08f to Color2.c.
                long dividerColor = Color2.c((ColorSchemeColors.of(((Composer)composer).consume(ColorKeys.a))).o, 0.08f);
                h94.d(androidx.compose.foundation.layout.a.o(modifier3, 16.0f, 0.0f, 2), 0.0f, dividerColor, composer, 6, 2);

                ((Composer)composer).endReplaceGroup();
                break;
            }
            default: {
                LazyItemScope lazyItemScope3 = (LazyItemScope)obj;
                int intValue3 = ((Number)obj2).intValue();
                Composer composer2 = (Composer)obj3;
                int intValue4 = ((Number)obj4).intValue();
                // In mode 1, profileOrFormat holds the UserProfile given to the second
                // constructor.
                UserProfile userProfile = (UserProfile)obj6;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= (((Composer)composer2).changed(lazyItemScope3) ? 4 : 2);
                }
                if ((intValue4 & 0x30) == 0) {
                    intValue4 |= (((Composer)composer2).changed(intValue3) ? 32 : 16);
                }
                if (((intValue4 & 0x93) ^ 0x92) == 0) {

                    if(((Composer)composer2).getSkipping()) {
                        ((Composer)composer2).skipToGroupEnd();
                        return obj5;
                    }
                }

                LiveStreamChatMessage item3 = (LiveStreamChatMessage)items.get(intValue3);
                ((Composer)composer2).startReplaceGroup(190467062);
                if (item3.isLiveSystemMessage()) {
                    ((Composer)composer2).startReplaceGroup(190433178);

                    // The result of StringUtils.J for "joined" selects a separate tint and is also
                    // passed into ChatMessageContent.
                    boolean z = StringUtils.J(item3.getText(), "joined", true);
                    long number;
                    if (z) {
                        number = Color2.c(Color2.toColor(4283096704L), 0.22f);
                    } else {
                        number = Color2.c(Color2.b, 0.3f);
                    }
                    Shape shape = Shapes.rounded(12.0f);
                    Modifier a2 = androidx.compose.foundation.layout.a.n(modifier3, 4.0f, 4.0f);
                    ComposableLambdaImpl b = CollectionUtils.L(1525057974, new ChatMessageContent(z, item3, datingUiState), composer2);
                    SurfaceComposables.Surface(a2, shape, number, 0L, 0.0f, 0.0f, null, b, composer2, 12582912, 120);
                    ((Composer)composer2).endReplaceGroup();
                } else {
                  
                  // Gift messages are matched by a type equal to "gift" via ObjectUtils.h and get
                  // no click handler; GiftMessageContent receives the callback instead.
                  if(ObjectUtils.h(item3.getType(), "gift")) {
                    ((Composer)composer2).startReplaceGroup(193622303);
                    long number2 = Color2.c(Color2.b, 0.32f);
                    Shape shape = Shapes.rounded(12.0f);
                    Modifier a3 = androidx.compose.foundation.layout.a.n(modifier3, 4.0f, 4.0f);
                    ComposableLambdaImpl b2 = CollectionUtils.L(2127027615, new GiftMessageContent(item3, userProfile, function1, datingUiState), composer2);
                    SurfaceComposables.Surface(a3, shape, number2, 0L, 0.0f, 0.0f, null, b2, composer2, 12583296, 120);
                    ((Composer)composer2).endReplaceGroup();
                  } else {
                    ((Composer)composer2).startReplaceGroup(194753400);
                    long number3 = Color2.c(Color2.b, 0.32f);
                    Shape shape = Shapes.rounded(12.0f);
                    Modifier a3 = androidx.compose.foundation.layout.a.n(modifier3, 4.0f, 4.0f);
                    // The click action is rebuilt when the message, the profile or the callback
                    // changes, or on first use.
                    boolean changed2 = ((Composer)composer2).changed(item3) | ((Composer)composer2).changedInstance(userProfile) | ((Composer)composer2).changed(function1);
                    Object value2 = ((Composer)composer2).rememberedValue();
                    if (changed2 || value2 == textStyleDefaults) {
                        value2 = new ChatMessageClickAction(item3, userProfile, function1, 1);
                        ((Composer)composer2).updateRememberedValue(value2);
                    }

                    // Only ordinary messages pass a clickable modifier to the Surface; the other
                    // two branches pass the padded modifier alone.
                    a = androidx.compose.foundation.a.f(a3, false, null, (Thunk)value2, 7);

                    ComposableLambdaImpl jVar = CollectionUtils.L(1576341055, new ProfileChatComposable(2, item3, datingUiState), composer2);
                    SurfaceComposables.Surface(a, shape, number3, 0L, 0.0f, 0.0f, null, jVar, composer2, 12583296, 120);
                    ((Composer)composer2).endReplaceGroup();
                  }
                }
                ((Composer)composer2).endReplaceGroup();
                break;
            }
        }
        return obj5;
    }

    /**
     * Mode 1 constructor: items are chat messages, and profileOrFormat holds the UserProfile given
     * here.
     */
    public MessageListItem(List items, UserProfile userProfile, Function1 function1, DatingUiState datingUiState) {
        super(4);
        this.switchId = 1;
        this.items = items;
        this.profileOrFormat = userProfile;
        this.onAction = function1;
        this.state = datingUiState;
    }
}
