/*
 * Groups static networking helpers: fixed request-header keys, factories for the deadline policy,
 * response cache and header interceptor, a network-availability check, and file read and write
 * through a Serializer's codec. Both file helpers open the file with RandomAccessFile, take a lock
 * on its channel, do the stream work, then release the lock and close the file, in that order.
 * Every Throwable from them is rethrown unchanged through sneakyThrow, so callers see checked IO
 * exceptions without a throws clause.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.BitSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import unnamed.FileLockUtils;
import unnamed.IntProvider;
import unnamed.MediaSdkAdapter;
import unnamed.NullChecks;
import unnamed.TransportProvider;

public abstract class NetworkHelpers {

    /**
     * Eight header keys, each built once in the static block from its literal name and the shared
     * StringMarshaller.INSTANCE.
     */
    public static final AsciiMetadataKey2 TIMEZONE_HEADER;
    public static final AsciiMetadataKey2 LCA_HEADER;
    public static final AsciiMetadataKey2 ACCEPT_LANGUAGE_HEADER;
    public static final AsciiMetadataKey2 ROUTE_TAG_HEADER;
    public static final AsciiMetadataKey2 AUTHORIZATION_HEADER;
    public static final AsciiMetadataKey2 EVH_HEADER;
    public static final AsciiMetadataKey2 REQUEST_ID_HEADER;
    public static final AsciiMetadataKey2 CACHE_CONTROL_HEADER;

    static {
        AsciiMarshaller marshaller = StringMarshaller.INSTANCE;
        TIMEZONE_HEADER = new AsciiMetadataKey2("X-Snap-Client-Timezone", marshaller);
        LCA_HEADER = new AsciiMetadataKey2("SC-LCA-1", marshaller);
        ACCEPT_LANGUAGE_HEADER = new AsciiMetadataKey2("Accept-Language", marshaller);
        ROUTE_TAG_HEADER = new AsciiMetadataKey2("X-Snap-Route-Tag", marshaller);
        AUTHORIZATION_HEADER = new AsciiMetadataKey2("Authorization", marshaller);
        EVH_HEADER = new AsciiMetadataKey2("x-snap-evh", marshaller);
        REQUEST_ID_HEADER = new AsciiMetadataKey2("X-Request-ID", marshaller);
        CACHE_CONTROL_HEADER = new AsciiMetadataKey2("Cache-Control", marshaller);
    }

    /**
     * Each call returns a new DeadlinePolicy wrapping a new IntProvider(7).
     */
    public static final DeadlinePolicy createDeadlinePolicy() {
        en2.d(TimeUnit.SECONDS, "timeUnit");
        IntProvider deadlineProvider = new IntProvider(7);
        en2.d(deadlineProvider, "deadlineProvider");
        return new DeadlinePolicy(deadlineProvider);
    }

    /**
     * Writes the encoded obj and then applies the timestamp, both while the channel lock is held.
     * Mode rw creates a missing file, so a null obj skips the write and keeps any existing
     * content, but still creates the file and still applies the timestamp.
     */
    public static final void writeObjectToFile(Serializer serializer, File file, Object obj, t52 lastModified) {
        try {
            en2.d(serializer, "<this>");
            en2.d(lastModified, "lastModified");
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            try {
                FileChannel channel = randomAccessFile.getChannel();
                en2.c(channel, "getChannel(...)");
                FileLock lock = FileLocks.lock(channel);
                try {
                    if (obj != null) {
                        // FileOutputStream truncates the file on opening, so the new encoding
                        // fully replaces the old content instead of overlaying it.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            StreamUtils.copy(serializer.codec.encode(obj), fileOutputStream);
                        } catch (Throwable th) {
                            rz.a(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    }
                    // The timestamp is taken from the supplier only after the write; a null result
                    // leaves the modification time as the write left it.
                    Long l = (Long) lastModified.a();
                    if (l != null) {
                        file.setLastModified(l.longValue());
                    }
                } catch (Throwable th) {
                    td.a(lock, th);
                    throw th;
                }
                // The lock is released before the RandomAccessFile is closed; on the failure paths
                // the throwable is passed to td.a and rz.a before it is rethrown.
                FileLockUtils.close(lock);
            } catch (Throwable th) {
                rz.a(randomAccessFile, th);
                throw th;
            }
            randomAccessFile.close();
        } catch (Throwable th) {
            // Any failure, including a checked IOException from opening or writing, leaves here as
            // the original throwable.
            throw sneakyThrow(th);
        }
    }

    /**
     * Only UNAVAILABLE counts as offline; UNRECOGNIZED reports true, like WIFI and WWAN.
     */
    public static final boolean isNetworkAvailable(t52 networkTypeProvider) {
        switch ((NetworkType2) networkTypeProvider.a()) {
            case UNAVAILABLE:
                return false;
            case WIFI:
            case WWAN:
            case UNRECOGNIZED:
                return true;
            default:
                MediaSdkAdapter.throwUnreachable();
                return false;
        }
    }

    /**
     * Returns null without locking when the file is missing or zero bytes long, so an empty file
     * left by a null write reads back as null instead of reaching the decoder. Otherwise it
     * decodes the whole file while holding the channel lock, which is released before the file is
     * closed.
     */
    public static final Object readObjectFromFile(Serializer serializer, File file) {
        try {
            en2.d(serializer, "<this>");
            if (file.exists() && file.length() > 0L) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                Object result;
                try {
                    FileChannel channel = randomAccessFile.getChannel();
                    en2.c(channel, "getChannel(...)");
                    FileLock lock = FileLocks.lock(channel);
                    try {
                        FileInputStream fileInputStream = new FileInputStream(file);
                        try {
                            result = serializer.codec.decode(fileInputStream);
                        } catch (Throwable th) {
                            rz.a(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                    } catch (Throwable th) {
                        td.a(lock, th);
                        throw th;
                    }
                    FileLockUtils.close(lock);
                } catch (Throwable th) {
                    rz.a(randomAccessFile, th);
                    throw th;
                }
                randomAccessFile.close();
                return result;
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * TimeUnit.toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing; for
     * example, 2 SECONDS becomes 2,000,000,000 nanoseconds.
     */
    public static final Duration createDuration(long amount, TimeUnit timeUnit) {
        if (timeUnit != null) {
            return new Duration(timeUnit.toNanos(amount));
        }
        DurationCompanion companion = Duration.Companion;
        // A null unit goes to throwNullParameter under the name units.
        NullChecks.throwNullParameter("units");
        return null;
    }

    /**
     * Only four of the seven arguments pass through en2.d; uncachedHeaders, cacheableStatusCodes
     * and invalidatingUrls reach CachingInterceptor as given. Each call builds fresh NowFunction
     * and NowFunctionReference instances and wraps the transport provider as
     * TransportProvider(networkTransportProvider, 5).
     */
    public static final CachingInterceptor createCache(
            TimeUnit defaultResponseTtlTimeUnit,
            Set uncachedHeaders,
            Set cacheableStatusCodes,
            Set invalidatedRequestKeys,
            Set invalidatingUrls,
            t52 networkTransportProvider,
            t52 cacheDirectoryProvider) {

        en2.d(defaultResponseTtlTimeUnit, "defaultResponseTtlTimeUnit");
        en2.d(invalidatedRequestKeys, "invalidatedRequestKeys");
        en2.d(networkTransportProvider, "networkTransportProvider");
        en2.d(cacheDirectoryProvider, "cacheDirectoryProvider");
        return new CachingInterceptor(
                new NowFunction(),
                new NowFunctionReference(),
                defaultResponseTtlTimeUnit,
                uncachedHeaders,
                cacheableStatusCodes,
                invalidatedRequestKeys,
                invalidatingUrls,
                new TransportProvider(networkTransportProvider, 5),
                cacheDirectoryProvider
        );
    }

    /**
     * Reads the JVM default zone on every call, so a changed default shows up in the next result,
     * which is an ID such as UTC.
     */
    public static final String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Unlike the other two arguments, headerExtras is not passed to en2.d. The IntProvider(8) is
     * wrapped by CheckedFactory.createChecked under the name initializer before HeaderInterceptor
     * receives it.
     */
    public static final HeaderInterceptor createRequestHeaders(String acceptLanguageHeaderValue, Callback applicationInfo, ClientInfoProvider headerExtras) {
        en2.d(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
        en2.d(applicationInfo, "applicationInfo");
        IntProvider initializer = new IntProvider(8);
        return new HeaderInterceptor(
                applicationInfo,
                acceptLanguageHeaderValue,
                headerExtras,
                CheckedFactory.createChecked(initializer, "initializer", initializer)
        );
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, checked or not, is thrown as it is; callers write throw
        // sneakyThrow(th) so that their own code path still ends in a throw.
        throw (T) thrown;
    }
}
