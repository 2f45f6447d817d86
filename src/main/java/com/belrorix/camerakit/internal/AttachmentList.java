/*
 * A fixed-size list over an attachment array. get and size read the array directly, so an index
 * outside it throws ArrayIndexOutOfBoundsException.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** A fixed array of attachments as a list. */
public final class AttachmentList extends AbstractList {
    public final Attachment[] attachments;

    public AttachmentList(Attachment[] attachments) {
        this.attachments = attachments;
    }

    @Override
    public Object get(int index) {
        return attachments[index];
    }

    @Override
    public int size() {
        return attachments.length;
    }
}
