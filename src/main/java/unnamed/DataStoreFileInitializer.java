/*
 * Lazily produces the storage side of a ProfileRepository. Mode 0 returns the data of the
 * repository's lazily resolved StorageConnection, and any other mode opens a new StorageConnection
 * for the repository's file. Opening registers the file's canonical absolute path in a shared set
 * under a static lock, so a second open of the same file fails with IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.util.Set;

public final class DataStoreFileInitializer extends Lambda implements Thunk {
    public final int mode;
    public final ProfileRepository store;

    public DataStoreFileInitializer(ProfileRepository store, int mode) {
        super(0);
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    return ((StorageConnection) this.store.lazyState.getValue()).data;
                default: {
                    FileStorage storage = this.store.state;
                    // The file is canonicalized first so that two different paths naming the same
                    // file map to one entry in activeFiles.
                    File fileCanonicalFile = ((File) storage.pathProvider.invoke()).getCanonicalFile();
                    // The check and the add happen under one lock, so two threads cannot both find
                    // the path absent and both register it.
                    synchronized (FileStorage.lock) {
                        String absolutePath = fileCanonicalFile.getAbsolutePath();
                        Set set = FileStorage.activeFiles;
                        if (set.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        set.add(absolutePath);
                    }
                    return new StorageConnection(fileCanonicalFile, storage.serializer, (InterProcessCoordinator) storage.coordinatorProducer.invoke(fileCanonicalFile), new FileCallback(fileCanonicalFile, 9));
                }
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown as is rather than wrapped. This includes the checked
            // IOException that getCanonicalFile may throw and the IllegalStateException above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
