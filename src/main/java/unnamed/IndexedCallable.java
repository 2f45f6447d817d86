package unnamed;

import com.belrorix.camerakit.internal.LensId;
import com.belrorix.camerakit.internal.LensLaunchDataCache;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * One class for several small callables, told apart by kind. Kind 0 connects an input (second) to
 * an image processor (first) with its options (third) and gives the connection as a disposable
 * (ConnectInputFunction2.connectProcessorInput). Kind 15 gives the launch data bytes
 * of a lens from a {@link LensLaunchDataCache}; kind 18 the shared combined flowable of the list
 * of streams in first (ObservableUtils.combineLatest), as the initializer of a lazy value.
 */
public final class IndexedCallable implements Callable, Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public IndexedCallable(Object first, int kind) {
        this(kind, first, null);
    }

    /** The third value some kinds take (kind 0: the input's options). */
    public Object third;

    public IndexedCallable(Object first, Object second, Object third, int kind) {
        this(kind, first, second);
        this.third = third;
    }

    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return com.belrorix.camerakit.internal.ConnectInputFunction2.connectProcessorInput(
                        (com.belrorix.camerakit.ImageProcessor) this.first,
                        (com.belrorix.camerakit.ImageProcessor.Input) this.second, (java.util.Set) this.third);
            case 15:
                return LensLaunchDataCache.launchDataBytes((LensLaunchDataCache) this.first, (LensId) this.second);
            case 18:
                return com.belrorix.camerakit.internal.ObservableUtils.combineLatest((List) this.first);
            default:
                throw new UnsupportedOperationException("IndexedCallable kind " + this.kind);
        }
    }
}
