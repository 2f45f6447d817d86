/*
 * An empty interface that extends SourceType.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.support.media.recording.internal.SourceType;

public interface TypedSource extends SourceType {}
