/*
 * Holds a numeric status, an attached object and an elapsed time, built either by classifying a
 * camera startup exception or directly from a given status, image URL and download duration.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator;

import java.net.URL;

public final class CameraInitResult {
    public int status;
    public Object payload;
    public long elapsedMillis;
    public CameraInitResult(long startTimeMillis, Exception exc) {
        // The start time must come from SystemClock.elapsedRealtime, or the difference is
        // meaningless.
        this.elapsedMillis = SystemClock.elapsedRealtime() - startTimeMillis;
        if(exc instanceof CameraValidator.CameraIdListIncorrectException) {
            status = 2;
            payload = exc;
        }else if(exc instanceof InitializationException) {
            // The cause decides the status: CameraUnavailableException gives 2,
            // IllegalArgumentException gives 1, anything else 0. With no cause, the exception
            // itself is classified and stored.
            Throwable cause = exc.getCause();
            if(cause == null)
                cause = exc;
            payload=cause;
            if(cause instanceof CameraUnavailableException)
                status = 2;
            else if(cause instanceof IllegalArgumentException)
                status = 1;
            else
                status = 0;
        }else{
            status = 0;
            payload = exc;
        }
    }

    public CameraInitResult(int status, URL imageURL, long downloadDurationMillis) {
        this.status = status;
        this.payload = imageURL;
        this.elapsedMillis = downloadDurationMillis;
    }

    public CameraInitResult() {
    }
}
