package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.fennoro.datingapp.data.CoinPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A grid's content built from a context. Kind 2 (the teaser paywall): one cell per diamond package
 * of the store; a tap starts that package's purchase through the activity's view model, as the
 * store's own list does.
 */
public final class ContextDispatcher implements Function1 {
    public final Context context;
    public final int kind;

    public ContextDispatcher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyGridScope grid = (LazyGridScope) scope;
        for (CoinPackage coinPackage : CoinStore.PACKAGES) {
            Function3 cell = (Function3) ComposableLambdaKt.composableLambdaInstance(coinPackage.getTotalDiamonds(), true,
                    (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                        CoinStore.packageItem(coinPackage, () -> buy(coinPackage),
                                (androidx.compose.runtime.Composer) composer, 0);
                        return Unit.INSTANCE;
                    });
            grid.item(null, null, null, cell);
        }
        return Unit.INSTANCE;
    }

    private Unit buy(CoinPackage coinPackage) {
        if (context instanceof ViewModelStoreOwner) {
            new ViewModelProvider((ViewModelStoreOwner) context).get(DatingViewModel.class).logPurchaseStart(coinPackage);
        }
        return Unit.INSTANCE;
    }
}
