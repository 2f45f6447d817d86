/*
 * Parses the built-in version string into a Version and logs any malformed part, returning null.
 * When an extension registry is given, it extends a registry entry keyed by Version's class name
 * with request metadata built from the caller's providers and language header. The result of that
 * step is then closed at once.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.Version;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import unnamed.Logger2;

public abstract class VersionChecker {
    public static final Version check(Snapshot supportedFeaturesProvider, Callback failureProvider, String acceptLanguageHeaderValue, Extension.Registry extensionRegistry) throws IOException {
        String extendSessions;
        Preconditions.checkNotNull(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
        // Splitting on '.' gives "1", "48" and "0"; fewer than three parts logs and returns null.
        List parts = StringHelpers.split("1.48.0", new char[]{'.'});
        if (parts.size() < 3) {
            Logger2.e("Version should contain at least 3 components: ".concat("1.48.0"));
            return null;
        }
        String majorPart = (String) parts.get(0);
        Integer intOrNull = StringHelpers.toIntOrNull(majorPart);
        if (intOrNull == null) {
            Logger2.e("Major component must be an integer but got: ".concat(majorPart));
            return null;
        }
        int intValue = intOrNull.intValue();
        String minorPart = (String) parts.get(1);
        Integer intOrNull2 = StringHelpers.toIntOrNull(minorPart);
        if (intOrNull2 == null) {
            Logger2.e("Minor component must be an integer but got: ".concat(minorPart));
            return null;
        }
        int intValue2 = intOrNull2.intValue();
        String rest = ListSorter.joinToString(ListSorter.drop(2, parts), ".", null, null, null, 62);
        List patchParts = StringHelpers.split(rest, new char[]{});
        String patchPart = (String) ListSorter.first(patchParts);
        Integer intOrNull3 = StringHelpers.toIntOrNull(patchPart);
        if (intOrNull3 == null) {
            Logger2.e("Patch component must be an integer but got: ".concat(patchPart));
            return null;
        }
        int intValue3 = intOrNull3.intValue();
        // If the rest splits into more than one piece, the rest with the patch text removed
        // becomes the Version's suffix; otherwise the suffix is null.
        if (patchParts.size() > 1) {
            extendSessions = StringHelpers.replace(rest, patchPart, "");
        } else {
            extendSessions = null;
        }
        Version version2 = new Version(intValue, intValue2, intValue3, extendSessions);
        if (extensionRegistry != null) {
            // The key is Version's Kotlin class name with the no-reflection note stripped and '$'
            // turned into '.'; a null result means the version is returned without extension.
            Extension.Registry moduleRegistry = Extension.Registry.Companion.with(extensionRegistry,
                    StringHelpers.replace(StringHelpers.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Version.class).toString(),
                    " (Kotlin reflection is not available)", ""), "$", "."), version2);
            if (moduleRegistry == null) {
                return version2;
            }
            Closeable closeable;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                closeable = moduleRegistry.extend((RemoteServiceMetadata) new RequestMetadata(new UserAgent(supportedFeaturesProvider, failureProvider), acceptLanguageHeaderValue),
                        StringHelpers.replace(StringHelpers.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteServiceMetadata.class).toString(),
                        " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (LinkageError | ClassNotFoundException unused) {
                closeable = NoOpCloseable.INSTANCE;
            }
            // The closeable is closed right away, and an IOException from close leaves the method
            // instead of returning the version.
            if (closeable != null) {
                closeable.close();
            }
        }
        return version2;
    }
}
