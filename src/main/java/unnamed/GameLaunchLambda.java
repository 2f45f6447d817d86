package unnamed;

import com.fennoro.datingapp.data.GameType;

/**
 * Tag 0 draws a game tile and tag 1 a game selector. The first invoke argument is the composer;
 * the second is not used.
 */
public final class GameLaunchLambda implements SuspendFunction22 {
    public final int tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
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
                Modifier2 modifier2 = (Modifier2) obj3;
                // The changed-flag values 1 and 49 are fixed per tag.
                Utils.gameTile(gameType, this.flag, thunk, modifier2, (nm0) obj, ComposeUtils2.changedFlags(1));
                return bh5.a;
            default:
                String str = (String) obj5;
                String str2 = (String) obj4;
                sx1 function1 = (sx1) obj3;
                Utils.gameSelector(str, str2, this.flag, function1, (nm0) obj, ComposeUtils2.changedFlags(49));
                return bh5.a;
        }
    }

    /**
     * The trailing int is ignored; the constructor alone sets the tag.
     */
    public GameLaunchLambda(GameType gameType, boolean z, Thunk thunk, Modifier2 modifier2, int i) {
        this.tag = 0;
        this.arg0 = gameType;
        this.flag = z;
        this.arg1 = thunk;
        this.arg2 = modifier2;
    }

    public GameLaunchLambda(String str, String str2, boolean z, sx1 function1, int i) {
        this.tag = 1;
        this.arg0 = str;
        this.arg1 = str2;
        this.flag = z;
        this.arg2 = function1;
    }
}
