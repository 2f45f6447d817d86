/*
 * Holds a gRPC Decompressor, passed through ArgumentChecks2.checkNotNull, together with a flag for
 * full-stream decompression.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Decompressor;

public final class DecompressorConfig {
	public final Decompressor decompressor;
	public final boolean fullStreamDecompression;

	public DecompressorConfig(Decompressor decompressor, boolean fullStreamDecompression) {
		this.decompressor = (Decompressor) ArgumentChecks2.checkNotNull(decompressor, "decompressor");
		this.fullStreamDecompression = fullStreamDecompression;
	}
}
