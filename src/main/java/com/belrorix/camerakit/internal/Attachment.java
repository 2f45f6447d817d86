package com.belrorix.camerakit.internal;

/** What attaching a carousel widget (or a layer of them) holds; disposing it detaches. */
public interface Attachment extends Disposable {
}
