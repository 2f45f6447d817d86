package unnamed;

import java.io.File;

import com.belrorix.camerakit.internal.CachedConfigurationProvider;
import com.belrorix.camerakit.internal.Callback;
import com.belrorix.camerakit.internal.Disposable;
import com.belrorix.camerakit.internal.Emitter;
import com.belrorix.camerakit.internal.FxRequest;
import com.belrorix.camerakit.internal.Producer;
import com.belrorix.camerakit.internal.Publisher;
import com.belrorix.camerakit.internal.Snapshot;
import com.belrorix.camerakit.internal.SpinData;
import com.belrorix.camerakit.internal.Subscriber5;

/**
 * The work of a created flow, selected by {@link #kind}: kind 2 fetches the remote configs (given
 * the config cache, the cached file, the request, the library and application info) into the
 * flow's emitter.
 */
public final class DeferredDetectedCompletableObserver implements Publisher {
    public final Object owner;
    public final Object file;
    public final Object request;
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredDetectedCompletableObserver(Object owner, Object file, Object request, Object first, Object second, int kind) {
        this.owner = owner;
        this.file = file;
        this.request = request;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void subscribe(Producer producer) {
        switch (kind) {
            case 2: {
                // The fetch reports one answer (or its failure) to a single-value emitter whose
                // observer hands it on to the flow's.
                Emitter emitter = new Emitter(new Subscriber5() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object value) {
                        producer.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        producer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        producer.onComplete();
                    }
                });
                try {
                    CachedConfigurationProvider.fetchRemote((SpinData) owner, (File) file, (FxRequest) request, (Snapshot) first,
                            (Callback) second, emitter);
                } catch (java.io.UnsupportedEncodingException e) {
                    emitter.tryOnError(e);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("DeferredDetectedCompletableObserver kind " + kind);
        }
    }
}
