/*
 * Robolectric tests of the config cache round trip. A hand-encoded protobuf response is decoded by
 * the default targeting method's codec. SpinData.writeConfig then stores it in the cache
 * directory, replacing an older file, and CachedConfigurationProvider.loadCached reads it back.
 * ConfigMapProvider.toConfigMap turns the result into typed values. A null or empty cache file
 * loads as a response with no items.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The camera kit's config cache: SpinData writes a fetched config response into its cache
 * directory, CachedConfigurationProvider reads it back, and ConfigMapProvider turns it into the
 * typed config map.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {
    @Rule public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * The cache directory reaches SpinData through the lambda, and the other arguments are fixed
     * collaborators.
     */
    private SpinData spinData(File dir) {
        return new SpinData(null, new Snapshot(), Callback.INSTANCE, null, NoNetworkTransformerProvider.INSTANCE,
                LensClock.INSTANCE, LensClock.INSTANCE, () -> dir);
    }

    /** A length-delimited protobuf field: tag, length, bytes. */
    private static byte[] field(int tag, byte[] body) {
        // Tag and length are each written as one byte, so this only encodes tags and body lengths
        // below 128.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        out.write(body.length);
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    /** A config item as the server sends it: key (field 1) and its one-of value (field 2). */
    private static byte[] item(String key, byte[] value) {
        // A tag byte is (field << 3) | wire type. Here 10 is field 1 and 18 is field 2, both
        // length-delimited, and the outer field 1 wraps the whole item.
        return field(10, concat(field(10, key.getBytes(StandardCharsets.UTF_8)), field(18, value)));
    }

    @Test
    public void aFetchedResponseIsCachedReadBackTypedAndReplacesTheOlderCacheFile() throws Exception {
        File dir = folder.newFolder("configs");
        Files.write(new File(dir, "configs_old").toPath(), new byte[]{1, 2, 3});
        SpinData spinData = spinData(dir);
        // Values: {8, 3} is field 1 varint 3, read as int 3. Tag 42 is field 5 bytes, read as a
        // string. {32, 1} is field 4 varint 1, read as true. {29, ...} is field 3 fixed32 with
        // little-endian bits 0x3f000000, which is 0.5f. The UNSET item has no value, and the last
        // field 2 is the label.
        byte[] wire = concat(
                item("MAX_LENSES", new byte[]{8, 3}),
                item("ENDPOINT", field(42, "lenses.example".getBytes(StandardCharsets.UTF_8))),
                item("PREFETCH", new byte[]{32, 1}),
                item("RATIO", new byte[]{29, 0, 0, 0, 0x3f}),
                field(10, field(10, "UNSET".getBytes(StandardCharsets.UTF_8))),
                field(18, "lens/v2".getBytes(StandardCharsets.UTF_8)));
        RequestMessage response = (RequestMessage) SpinData.defaultTargetingMethod().codec
                .decode(new ByteArrayInputStream(wire));

        spinData.writeConfig(response);

        String[] names = dir.list();
        // Only the new file remains. Its name is configs_ followed by the URL-encoded label, with
        // "/" written as %2F, and configs_old is gone.
        assertArrayEquals(new String[]{"configs_lens%2Fv2"}, names);
        RequestMessage cached = CachedConfigurationProvider.loadCached(new File(dir, names[0]), spinData);
        assertEquals("lens/v2", cached.label);
        // The UNSET item has no value, so the map has no entry for it.
        assertEquals(Map.of("MAX_LENSES", 3, "ENDPOINT", "lenses.example", "PREFETCH", true, "RATIO", 0.5f),
                ConfigMapProvider.toConfigMap(cached));
    }

    @Test
    public void aMissingOrEmptyCacheFileFallsBackToAnEmptyResponse() throws Exception {
        File dir = folder.newFolder("configs");
        SpinData spinData = spinData(dir);
        File empty = new File(dir, "configs_x");
        assertTrue(empty.createNewFile());

        // A null file and a zero-length file both give a response with no items.
        assertEquals(0, CachedConfigurationProvider.loadCached(null, spinData).items.length);
        assertEquals(0, CachedConfigurationProvider.loadCached(empty, spinData).items.length);
    }
}
