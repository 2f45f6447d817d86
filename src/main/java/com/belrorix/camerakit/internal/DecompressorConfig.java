package com.belrorix.camerakit.internal;

public final class DecompressorConfig {
	public final yz decompressor;
	public final boolean fullStreamDecompression;

	public DecompressorConfig(yz decompressor, boolean fullStreamDecompression) {
		this.decompressor = (yz) ArgumentChecks2.checkNotNull(decompressor, "decompressor");
		this.fullStreamDecompression = fullStreamDecompression;
	}
}
