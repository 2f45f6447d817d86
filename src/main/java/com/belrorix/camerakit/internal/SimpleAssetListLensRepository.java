/*
 * Serves lens descriptors built from .lns files in the app's lenses asset folder. The constructor
 * builds a shared query from a callable task run on the background scheduler and keeps it in a
 * CachedQueryResult. loadLenses checks each file's SHA-256 digest against BundledLensChecksums,
 * looks for an optional PNG icon and builds one descriptor per file. query narrows that cached
 * result with LensFilterMapper for a KeyCriteria and returns it whole for any other criteria.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.ClassReference;

import android.content.Context;
import android.content.res.AssetManager;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unnamed.Failures;
import unnamed.IndexedTask;
import unnamed.StringConcat;

public final class SimpleAssetListLensRepository implements QueryEngine {
    public final Context context;
    public final CachedQueryResult lensQuery;

    public SimpleAssetListLensRepository(Context context, LensScheduler qualifiedSchedulers) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        this.context = context;

        SharedQuery lenses = QueryResult.fromCallable(new IndexedTask(this, 13))
            .subscribeOn(
                ((SchedulersModule) qualifiedSchedulers).backgroundScheduler
            ).share();

        this.lensQuery = new CachedQueryResult(lenses, 0L, TimeUnit.NANOSECONDS, null);
    }

    public static final List loadLenses(SimpleAssetListLensRepository repository) throws IOException, NoSuchAlgorithmException {
        // A null listing returns the shared empty list. Any name that does not end in .lns is
        // dropped.
        String[] assets = repository.context.getAssets().list("lenses");

        if (assets == null) {
            return EmptyLensValue.INSTANCE;
        }

        ArrayList list1 = new ArrayList();

        for (String str1 : assets) {
            Preconditions.checkNotNull(str1);

            if (str1.endsWith(".lns")) {
                list1.add(str1);
            }
        }

        Collection collection1 = list1;
        int size = collection1.size();

        Collection collection = (Collection) new ArrayList(size);
        Iterator iterator2 = list1.iterator();

        while (true) {
            if (!iterator2.hasNext()) {
                return (List) collection;
            }

            Object file = iterator2.next();
            String fileName = (String) file;

            Preconditions.checkNotNull(fileName);

            // Example: "abc.My_Lens.lns" loses its suffix and splits on dots into abc and My_Lens,
            // giving id abc and name "My Lens". "abc.lns" gives id abc with no name, and any parts
            // after the second are ignored.
            List parts = StringExtensions.split(StringExtensions.removeSuffix(fileName, ".lns"),
                new char[]
                    {'.'});

            String lensId = (String) parts.get(0);
            String name = null;
            if (parts.size() > 1) {
                String lensName = (String) parts.get(1);

                Preconditions.checkNotNullParameter(lensName, "<this>");

                String replaced = lensName.replace('_', ' ');
                Preconditions.checkNotNullExpressionValue(replaced, "replace(...)");

                name = replaced;
            }

            // The checksum is found by a linear scan of the bundled map that compares each key
            // with the full file name, suffix included. entry then holds the matching value or
            // stays null.
            Iterator iterator = BundledLensChecksums.CHECKSUMS.entrySet().iterator();
            Object entry = null;

            while (iterator.hasNext()) {
                Object entryElem = iterator.next();
                if (Preconditions.areEqual(((Map.Entry) entryElem).getKey(), fileName)) {
                    entry = entryElem;
                    break;
                }
            }

            if (entry != null) {
                entry = ((Map.Entry) entry).getValue();
            }

            String checksumValue = (String) entry;

            Validation validation
                = null;

            ValidationSource checksumType = ValidationSource.FILE_CHECKSUM;

            // A missing or blank checksum leaves validation null, and the lens id is then passed
            // to Failures.invalidState.
            if (checksumValue != null && checksumType != null &&
                !StringExtensions.isBlank((CharSequence) checksumValue)) {

                validation = new Validation(checksumValue, checksumType);
            }

            if (validation == null) {
                Failures.invalidState(StringConcat.wrapped(']', "No validation found for lens with id: [", lensId));
                return null;
            }

            // A new digest is made for each file and fed the asset in 8192-byte chunks until read
            // returns -1.
            final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");

            InputStream inputStream = repository.context.getAssets()
                .open("lenses/" + fileName);

            try {
                Preconditions.checkNotNull(inputStream);

                byte[] buffer = new byte[8192];

                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    sha256.update(buffer, 0, bytesRead);
                }

                byte[] digestBytes = sha256.digest();
                String checksum = ChecksumEncoding.DEFAULT.encode(digestBytes);

                // A mismatch throws an IllegalStateException naming both values. It propagates out
                // of loadLenses, so one bad file stops the whole list, not just that lens.
                if (!Preconditions.areEqual(validation.value, checksum)) {
                    throw new IllegalStateException("Unexpected checksum [" + checksum +
                        "]" + " for lens with id [" + lensId + "], expected [" +
                        validation.value + "]");
                }
            } catch (Throwable e) {
                // The catch rethrows the same throwable after closeFinally closes the stream with
                // it attached. The success path closes the stream below.
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(inputStream, e);
                }
            }

            inputStream.close();

            String iconPath = "/lenses/" + lensId + ".png";

            MediaSource2 iconFile;
            try {
                AssetManager assetManager = repository.context.getAssets();

                // Asset paths are relative, so all leading slashes are stripped.
                int start = 0;
                while (start < iconPath.length() && iconPath.charAt(start) == '/') {
                    start++;
                }
                // The asset is opened and closed at once only to prove it exists. An IOException
                // switches the icon to MissingMedia with a warning, and the lens still loads.
                assetManager.open(iconPath.substring(start)).close();

                String iconUri = "file:///android_asset/" + StringExtensions.removePrefix(iconPath, "/");
                Preconditions.checkNotNullParameter(iconUri, "uri");

                if (!StringExtensions.startsWith(iconUri, "file" + ":", true)) {
                    throw new IllegalArgumentException("Cannot create Uri.Local.File from [" + iconUri +
                        "] without a file protocol");
                }

                iconFile = new FileUri(iconUri);
            } catch (IOException e) {
                iconFile
                    = MissingMedia.INSTANCE;

                Logger3.INSTANCE.warn("SimpleAssetListLensRepository",
                    StringConcat.concat("Expected icon at [", iconPath, "] for lens ID [", lensId,
                        "] but it does not exist"));
            }

            // When the icon media has no URI string, no PNG is made, images stays empty and
            // factory keeps NullConverter. Otherwise the single PNG goes into CameraKitLensExtras,
            // which is stored together with its class reference.
            String lensIcon = MediaUris.toUriString(iconFile);
            LensesComponent.Lens.Media.Image.Png png = null;

            if (lensIcon != null) {
                png = new LensesComponent.Lens.Media.Image.Png(lensIcon);
            }

            Set images = null;

            if (png != null) {
                images = Collections.singleton(png);
                Preconditions.checkNotNullExpressionValue(images, "singleton(...)");
            }

            if (images == null) {
                images = EmptyValueSet.INSTANCE;
            }

            ResultFactory factory = NullConverter.INSTANCE;
            if (!images.isEmpty()) {
                ResourceRefs emptyResourceRef = ResourceRefs.EMPTY;
                EmptyValueSet emptySet = EmptyValueSet.INSTANCE;

                CameraKitLensExtras cameraKitExtras =
                    new CameraKitLensExtras(emptyResourceRef, images, emptySet, emptyResourceRef, emptySet);

                KotlinReflection.reflectionFactory.getClass();
                ClassReference kClass = new ClassReference(CameraKitLensExtras.class);

                factory = new SingleValue(cameraKitExtras, kClass);
            }

            LensId lensIdObj = new LensId(lensId);
            String fileUri = "/lenses/" + fileName;
            Preconditions.checkNotNullParameter(fileUri, "path");

            // The lens file uses the same asset URI scheme as the icon, built from the full file
            // name.
            String uriString = "file:///android_asset/" + StringExtensions.removePrefix(fileUri, "/");
            Preconditions.checkNotNullParameter(uriString, "uri");

            if (!StringExtensions.startsWith(uriString, "file" + ":", true)) {
                Failures.invalidArgument(Concatenation.join(
                    "Cannot create Uri.Local.File from [",
                    uriString,
                    "] without a file protocol"
                ));
                return null;
            }

            FileUri fileAsset = new FileUri(uriString);
            // Every bundled lens is marked mixed-facing and private.
            LensContext lensContext = LensContext.MIXED_FACING;

            VendorContainer emptyVendorContainer = VendorContainer.EMPTY;

            LensVisibility privateRating = LensVisibility.PRIVATE;

            LensDescriptor2 descriptor = new LensDescriptor2(
                lensIdObj,
                fileAsset,
                validation,
                name,
                iconFile,
                null,
                lensContext,
                null,
                emptyVendorContainer,
                null,
                privateRating,
                factory,
                96904
            );

            collection.add(descriptor);
        }
    }

    @Override
    public final QueryResult query(QueryCriteria queryCriteria) {
        Preconditions.checkNotNullParameter(queryCriteria, "queryCriteria");
        // Keyed and unkeyed queries both read from lensQuery. A keyed query only adds the
        // LensFilterMapper step on top.
        if (queryCriteria instanceof KeyCriteria) {
            return this.lensQuery.map(new LensFilterMapper(queryCriteria));
        }

        return this.lensQuery;
    }
}
