/*
 * Replays a composable call with stored arguments: invoke receives the composer and forwards the
 * captured values to GameModeCard (tag 0) or ActionButton (tag 1). Each constructor fixes the tag
 * and fills the slots in the order its matching branch reads them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.fennoro.datingapp.data.GameType;

public final class GameLaunchLambda implements Function2 {
    public final int tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed as the boolean parameter of whichever composable the tag selects.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        switch (i) {
            case 0:
                GameType gameType = (GameType) obj5;
                Thunk thunk = (Thunk) obj4;
                Modifier modifier2 = (Modifier) obj3;
                // The composer comes from invoke's first argument; the second argument is not
                // read.
                Utils.GameModeCard(gameType, this.flag, thunk, modifier2, (Composer) obj, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            default:
                String str = (String) obj5;
                String str2 = (String) obj4;
                Function1 function1 = (Function1) obj3;
                // Same pattern for ActionButton, passing the two strings, the flag and the
                // callback.
                Utils.ActionButton(str, str2, this.flag, function1, (Composer) obj, ComposeUtils2.changedFlags(49));
                return Unit.INSTANCE;
        }
    }

    public GameLaunchLambda(GameType gameType, boolean z, Thunk thunk, Modifier modifier2, int i) {
        this.tag = 0;
        this.arg0 = gameType;
        this.flag = z;
        this.arg1 = thunk;
        this.arg2 = modifier2;
    }

    public GameLaunchLambda(String str, String str2, boolean z, Function1 function1, int i) {
        this.tag = 1;
        this.arg0 = str;
        this.arg1 = str2;
        this.flag = z;
        this.arg2 = function1;
    }
}
