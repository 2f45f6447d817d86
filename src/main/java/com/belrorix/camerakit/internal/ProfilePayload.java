package com.belrorix.camerakit.internal;

/**
 * Where the content of a lens is read from: a content provider entry, a bundled archive, a file
 * to download ...; each kind is a subclass.
 */
public abstract class ProfilePayload {
}
