/*
 * Wraps a parsed HTTP URL as a value: equality, hash and text all come from the url alone, and
 * equals never matches anything but a Job.
 */
package com.belrorix.camerakit.internal;

/** The URL of an HTTP request (OkHttp's, parsed). */
public final class Job {
    public final okhttp3.HttpUrl url;

    public Job(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Job && ((Job) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
