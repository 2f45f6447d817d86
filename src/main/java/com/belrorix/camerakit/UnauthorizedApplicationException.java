/*
 * Unchecked error carrying the application id, API token and package name of an app that was
 * refused. Only the token and package name go into the message, equals and hashCode.
 */
package com.belrorix.camerakit;

import java.util.Objects;

import unnamed.DeprecatedApi;
import unnamed.Strings;

public final class UnauthorizedApplicationException extends RuntimeException {
    private final String applicationId;
    private final String apiToken;
    private final String packageName;


    /**
     * The message names token and package, e.g. token abc and package p.q give The application
     * with API token [abc] and package name [p.q] is not authorized to use CameraKit.
     */
    public UnauthorizedApplicationException(String applicationId, String apiToken, String packageName) {
        super(Strings.concat("The application with API token [", apiToken, "] and package name [", packageName,
                "] is not authorized to use CameraKit"));
        this.applicationId = applicationId;
        this.apiToken = apiToken;
        this.packageName = packageName;
    }


    public final String getApiToken() {
        return this.apiToken;
    }

    @DeprecatedApi
    public static void getApplicationId$annotations() {
    }

    @DeprecatedApi
    public UnauthorizedApplicationException(String applicationId, String packageName) {
        // Callers without a token get the literal n/a as the token, which then shows in the
        // message and takes part in equality and hashing.
        this(applicationId, "n/a", packageName);
    }


    public final String getApplicationId() {
        return this.applicationId;
    }


    public final String getPackageName() {
        return this.packageName;
    }


    // The application id is not part of equality.
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            boolean matches;
            label35:
            {
                Class otherClass;
                if (other != null) {
                    otherClass = other.getClass();
                } else {
                    otherClass = null;
                }

                // Requires the exact class; a null argument gives a null class here and ends in
                // false.
                if (otherClass == UnauthorizedApplicationException.class) {
                    UnauthorizedApplicationException that = (UnauthorizedApplicationException) other;
                    if (Objects.equals(this.apiToken, that.apiToken)) {
                        Object ownPackageName = this.packageName;
                        String otherPackageName = that.packageName;
                        if (Objects.equals(ownPackageName, otherPackageName)) {
                            matches = true;
                            break label35;
                        }
                    }
                }

                matches = false;
            }

            result = matches;
        }

        return result;
    }


    public int hashCode() {
        // Token hash times 31 plus the package hash, with 0 for a null package; e.g. token a (hash
        // 97) and a null package give 97*31+0 = 3007.
        int tokenHash = this.apiToken.hashCode() * 31;
        String packageName = this.packageName;
        int packageHash;
        if (packageName != null) {
            packageHash = packageName.hashCode();
        } else {
            packageHash = 0;
        }

        return packageHash + tokenHash;
    }
}
