/*
 * CodedIoException for failed file loads, built from a cause and code, or from a message,
 * missing-file cause and code.
 */
package com.belrorix.camerakit.internal;

import java.io.FileNotFoundException;

public final class FileLoadFailure extends CodedIoException {
    public FileLoadFailure(Exception exc, int i11) {
        super(exc, i11);
    }

    public FileLoadFailure(String str, FileNotFoundException fileNotFoundException, int i11) {
        super(i11, str, fileNotFoundException);
    }
}
