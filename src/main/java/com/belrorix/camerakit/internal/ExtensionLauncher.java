/*
 * Registers a LensMonitor, built from the extension stream and scope, with the extension registry
 * under a name taken from the NativeLog.Monitor Kotlin class. launch returns the resulting
 * Closeable as a Disposable. A null registry or a null Closeable yields an empty DisposableBag
 * instead, and toCompletable wraps launch through LaunchableStreams.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.NativeLog;

import java.io.Closeable;

public final class ExtensionLauncher implements Launchable {

    public final Extension.Registry registry;
    public final Observable extensionsSource;
    public final DisposableBag scope;

    public ExtensionLauncher(Extension.Registry registry, Observable extensionsSource, DisposableBag scope) {
        this.registry = registry;
        this.extensionsSource = extensionsSource;
        this.scope = scope;
    }

    @Override
    public final Disposable launch() {
        Extension.Registry registry = this.registry;
        if (registry != null) {
            Observable extensionsSource = this.extensionsSource;
            DisposableBag scope = this.scope;

            Closeable closeable;
            try {
                // Lets the catch below name ClassNotFoundException.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                LensMonitor lensMonitor = new LensMonitor(extensionsSource, scope);
                // Turns the reflected class description into a plain name: it drops the suffix
                // added when Kotlin reflection is absent and replaces $ with . for nested classes.
                String name = StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(NativeLog.Monitor.class).toString(), " (Kotlin reflection is not available)", ""), "$", ".");
                closeable = registry.extend((NativeLog.Monitor) lensMonitor, name, null);
            } catch (LinkageError | ClassNotFoundException e) {
                closeable = NoOpCloseable.INSTANCE;
            }

            if (closeable != null) {
                return DisposableConversions.toDisposable(closeable);
            }
        }
        return new DisposableBag();
    }

    @Override
    public final Observable toCompletable() {
        return LaunchableStreams.createObservable(this);
    }

}
