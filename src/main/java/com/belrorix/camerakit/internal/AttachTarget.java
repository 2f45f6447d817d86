package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

/**
 * A processor that attaches itself to its host source when asked; closing what the host's attach
 * returns ends the attachment.
 */
public class AttachTarget implements Processor {
    public final Source host;

    public AttachTarget(Source host) {
        this.host = host;
    }
}
