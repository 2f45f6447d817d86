/*
 * Builds a shared stream of configuration results and writes configuration responses to files in a
 * cache directory. The stream starts from a callable over the hidden lenses provider and is
 * flatMapped through a CachedConfigurationProvider and the response transformer. It is then
 * flatMapped through a ConfigMapProvider, mapped by ConfigResultMapper, and shared. writeConfig
 * stores each message under "configs_" plus its URL-encoded label and, once that file has content,
 * deletes the files its filter matches. The cache directory and the targeting method are both lazy
 * values.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import unnamed.CameraKitCallable;
import unnamed.CameraKitFileFilter;
import unnamed.CameraKitInitializer;
import unnamed.CameraKitSupplier;

public final class SpinData implements ValueProvider5 {
    public final ValueProvider5 cacheDirProvider;
    public final LazyValue cacheDir;
    public final SharedObservable configs;
    public final Object cofTargetingMethod;

    public SpinData(
            HiddenLensesProvider hiddenLensesProvider,
            Snapshot libraryInfo,
            Callback applicationInfo,
            SchedulersModule schedulers,
            ResponseTransformer responseTransformer,
            LensClock realTimeClock,
            LensClock systemClock,
            ValueProvider5 cacheDirectoryProvider) {
        Preconditions.checkParameterNotNull(libraryInfo, "libraryInfo");
        Preconditions.checkParameterNotNull(applicationInfo, "applicationInfo");
        Preconditions.checkParameterNotNull(responseTransformer, "responseTransformer");
        Preconditions.checkParameterNotNull(realTimeClock, "realTimeClock");
        Preconditions.checkParameterNotNull(systemClock, "systemClock");
        Preconditions.checkParameterNotNull(cacheDirectoryProvider, "cacheDirectoryProvider");
        this.cacheDirProvider = cacheDirectoryProvider;
        // LazyThreadSafetyMode.NONE uses no locking, so concurrent first reads could run the
        // initializer more than once.
        this.cofTargetingMethod = LazyFactory.create(LazyThreadSafetyMode.NONE, new CameraKitInitializer(6));
        CameraKitSupplier cacheDirInitializer = new CameraKitSupplier(this, 1);
        this.cacheDir = CheckedFactory.createChecked(cacheDirInitializer, "initializer", cacheDirInitializer);
        // replay().refCount() shares one upstream subscription among all current subscribers,
        // replays earlier results to late ones, and disconnects when the subscriber count falls to
        // zero.
        this.configs = new ObservableFromSource(new SingleToStream(new CallableSingle(new CameraKitCallable(hiddenLensesProvider, 2)).flatMap(new CachedConfigurationProvider(this, schedulers, libraryInfo, applicationInfo)).compose(responseTransformer.transformer()))).flatMap(new ConfigMapProvider(schedulers, this)).subscribeOn(ImmediateScheduler.INSTANCE).map(ConfigResultMapper.INSTANCE).observeOn(ImmediateScheduler.INSTANCE).replay().refCount();
    }

    public static final File createCacheDirectory(SpinData spinData) {
        File file = (File) spinData.cacheDirProvider.getValue2();
        // exists() is checked first so an existing directory is reused, and mkdirs also creates
        // missing parent directories. If both fail, the IOException is thrown without a checked
        // declaration.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        throw sneakyThrow(new IOException("Failed to create cache directory in [" + file + "]"));
    }

    public static final FxRequest createImageAsset(ValueProvider5 provider) {
        Descriptor descriptor = (Descriptor) provider.getValue2();
        RpcMethod source = CofServiceDescriptors.methodDescriptor;
        // Only the provider's descriptor and the default gRPC call options go into the request.
        return new FxRequest(descriptor, io.grpc.CallOptions.DEFAULT);
    }

    public static final boolean isStaleConfig(String preExistingConfigName, File file, String name) {
        Preconditions.checkNotNull((Object) name);
        // True for names with the "configs_" prefix other than the current one. For example, with
        // current "configs_a", "configs_b" is stale and "cache.tmp" is not. The file argument is
        // not read.
        return StringsKt.startsWith(name, "configs_", false) && !name.equals(preExistingConfigName);
    }

    public static final Long timestamp(SpinData spinData) {
        // getClass() throws NullPointerException for a null spinData. The result is wall-clock
        // milliseconds.
        spinData.getClass();
        Preconditions.checkParameterNotNull(TimeUnit.MILLISECONDS, "timeUnit");
        return Long.valueOf(System.currentTimeMillis());
    }

    public final void writeConfig(RequestMessage message) {
        String fileName;
        try {
            // URL-encoding keeps characters such as '/' out of the file name. For example, label
            // "a/b" becomes "configs_a%2Fb".
            fileName = "configs_" + URLEncoder.encode(message.label, CharsetConstants.DEFAULT.name());
            File file = new File((File) this.cacheDir.getValue(), fileName);
            RpcMethod targetingMethod = (RpcMethod) ((ValueHolder3) this.cofTargetingMethod).getValue();
            Preconditions.checkExpressionNotNull(targetingMethod, "<get-cofTargetingMethod>(...)");
            NetworkHelpers.writeObjectToFile(targetingMethod, file, message, new CameraKitSupplier(this, 0));
            // Other files are deleted only after the new file exists with content, so a write that
            // produced nothing leaves them in place.
            if (file.exists() && file.length() > 0) {
                File[] filesToDelete = ((File) this.cacheDir.getValue()).listFiles(new CameraKitFileFilter(fileName, 1));
                // listFiles returns null when the directory cannot be listed, so the loop is
                // skipped in that case.
                if (filesToDelete != null) {
                    for (File it : filesToDelete) {
                        it.delete();
                    }
                }
            }
            Logger3.INSTANCE.debug("GrpcCofConfigurationMapProvider", "Wrote [" + file.length() + "] bytes into " + file);
        } catch (Exception ex) {
            Logger3.INSTANCE.error("GrpcCofConfigurationMapProvider", ex, "Exception while trying to write response to a file.");
        }
    }

    public static final RpcMethod defaultTargetingMethod() {
        return CofServiceDescriptors.getTargetingMethod();
    }

    @Override
    public final Object getValue2() {
        // Every call returns the same shared stream built in the constructor.
        return this.configs;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
