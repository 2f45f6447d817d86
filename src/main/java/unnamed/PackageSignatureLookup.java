/*
 * Returns the signing certificates of an installed package by requesting its package info from
 * PackageManager with GET_SIGNATURES.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureLookup extends CompatHelper {

    public PackageSignatureLookup(int i) {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // An unknown packageName makes getPackageInfo throw NameNotFoundException, which
        // propagates to the caller.
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
