package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The view model of an activity, created on first use from the store, factory and creation
 * extras that its producers supply, and kept after that.
 */
public final class ViewModelLazyHolder {
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModel cached;

    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            ViewModelProvider provider = new ViewModelProvider((ViewModelStore) storeProducer.invoke(),
                    (ViewModelProvider.Factory) factoryProducer.invoke(), (CreationExtras) extrasProducer.invoke());
            cached = provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
        }
        return cached;
    }
}
