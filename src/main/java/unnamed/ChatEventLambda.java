/*
 * A no-argument callback whose six stored values change meaning with kind, and invoke casts them
 * to match. Kinds 0 and 1 either launch a LaunchBlock, built from the Animatable and the Thunk, on
 * the coroutine scope when value is true, or pass the UserProfile to the Function1 when it is
 * false. Any other kind handles a LiveStreamChatMessage: true stores the message itself in one
 * MutableState, while false may store a sender profile in the other.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import com.fennoro.datingapp.data.UserProfile;

public final class ChatEventLambda implements Thunk {
    public final int kind;
    public final boolean value;
    /**
     * Holds the CoroutineScope for kinds 0 and 1 and the LiveStreamChatMessage for the default
     * kind. Every Object field is cast per branch in the same way, so a value of the wrong type
     * for its kind surfaces as a ClassCastException in invoke.
     */
    public final Object listener$delegate;
    public final Object messageId;
    public final Object paddingStart;
    public final Object paddingTop;
    public final Object paddingEnd;

    /**
     * Arguments arrive in field order with kind last, and the five Object values must match the
     * types that the chosen branch casts them to.
     */
    public ChatEventLambda(boolean z, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.value = z;
        this.listener$delegate = obj;
        this.messageId = obj2;
        this.paddingStart = obj3;
        this.paddingTop = obj4;
        this.paddingEnd = obj5;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.paddingTop;
        Object obj2 = this.paddingEnd;
        Object obj4 = this.paddingStart;
        Object obj5 = this.messageId;
        Object obj6 = this.listener$delegate;
        boolean z = this.value;
        switch (this.kind) {
            case 0:
                CoroutineScope providerHolder = (CoroutineScope) obj6;
                Function1 function1 = (Function1) obj5;
                UserProfile userProfile = (UserProfile) obj4;
                Animatable animatable2 = (Animatable) obj;
                Thunk thunk = (Thunk) obj2;
                if (z) {
                    // Kinds 0 and 1 differ only in the int passed to LaunchBlock here, 5 versus 7.
                    LaunchKt.launch(providerHolder, null, new LaunchBlock(animatable2, thunk, null, 5), 3);
                } else {
                    function1.invoke(userProfile);
                }
                return unit;
            case 1:
                CoroutineScope providerHolder2 = (CoroutineScope) obj6;
                Function1 function12 = (Function1) obj5;
                UserProfile userProfile2 = (UserProfile) obj4;
                Animatable animatable22 = (Animatable) obj;
                Thunk thunk2 = (Thunk) obj2;
                if (z) {
                    LaunchKt.launch(providerHolder2, null, new LaunchBlock(animatable22, thunk2, null, 7), 3);
                } else {
                    function12.invoke(userProfile2);
                }
                return unit;
            default:
                LiveStreamChatMessage liveStreamChatMessage = (LiveStreamChatMessage) obj6;
                String str = (String) obj5;
                MutableState mutableStateHolder = (MutableState) obj4;
                DatingUiState datingUiState = (DatingUiState) obj;
                MutableState mutableStateHolder2 = (MutableState) obj2;
                if (z) {
                    mutableStateHolder.setValue(liveStreamChatMessage);
                } else if (!StringUtils.isEmpty(liveStreamChatMessage.getSenderId()) && !ObjectUtils.equal(liveStreamChatMessage.getSenderId(), str)) {
                    mutableStateHolder2.setValue(ChatMessageComposables.findOrCreateSenderProfile(datingUiState, liveStreamChatMessage));
                }
                return unit;
        }
    }
}
