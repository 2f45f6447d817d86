package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera kit's copy of the media player: a window of a timeline saved in a bundle comes back
 * (through ThrowingDispatcher's kind 27), a track group array comes back, and a CameraKitBuilder
 * builds a media3 player around the renderers its factory makes, once.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerCopyTest {

    @Test
    public void timelineWindowComesBackFromItsBundle() {
        Bundle bundle = new Bundle();
        Bundle item = new Bundle();
        item.putString("0", "lens-sound");
        bundle.putBundle("1", item);
        bundle.putLong("2", 1000L);
        bundle.putBoolean("5", true);
        Bundle live = new Bundle();
        live.putLong("0", 3000L);
        bundle.putBundle("7", live);
        bundle.putLong("9", 5_000_000L);
        bundle.putInt("c", 2);

        Timeline2 window = (Timeline2) Timeline2.CREATOR.parse(bundle);

        assertSame(Timeline2.PLACEHOLDER_PERIOD_UID, window.uid);
        assertEquals("lens-sound", window.mediaItem.mediaId);
        assertEquals(1000L, window.presentationStartTimeMs);
        assertTrue(window.isSeekable);
        assertEquals(3000L, window.liveConfiguration.targetOffsetMs);
        assertEquals(-9223372036854775807L, window.liveConfiguration.minOffsetMs);
        assertTrue(window.isValid());
        assertEquals(5_000_000L, window.durationUs);
        assertEquals(2, window.lastPeriodIndex);
        assertEquals(window, Timeline2.fromBundle(bundle));
        assertEquals(window.hashCode(), Timeline2.fromBundle(bundle).hashCode());
        assertEquals("com.google.android.exoplayer2.Timeline", new Timeline2().mediaItem.mediaId);
    }

    @Test
    public void trackGroupArrayWithoutGroupsComesBackEmpty() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("0", new ArrayList<Bundle>());
        ItemArray array = (ItemArray) ItemArray.CREATOR.parse(bundle);
        assertEquals(0, array.length);
        assertEquals(ItemArray.EMPTY, array);
        assertEquals(0, ItemArray.fromBundle(new Bundle()).length);
    }

    @Test
    public void builderBuildsOneMediaThreePlayerAroundItsRenderers() {
        Context context = RuntimeEnvironment.getApplication();
        MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, null, null);
        int[] made = {0};
        CameraKitBuilder builder = new CameraKitBuilder(context,
                (handler, videoListener, audioListener, metadataOutput, textOutput) -> {
                    made[0]++;
                    return new Renderer[]{audioRenderer};
                });
        BufferAllocator allocator = new BufferAllocator();
        builder.setBufferConfig(new BufferConfig(allocator, 10000, 20000, 50, 100, true));

        TrackHandle handle = new TrackHandle(builder);
        try {
            assertEquals(1, made[0]);
            assertEquals(1, handle.player.getRendererCount());
            assertSame(audioRenderer, handle.player.getRenderer(0));
            assertEquals(Player.STATE_IDLE, handle.player.getPlaybackState());
            assertSame(CameraKitBuilder.getInstance(context), CameraKitBuilder.getInstance(context));
            assertNotNull(CameraKitBuilder.getInstance(context).getTransferListener());
        } finally {
            handle.player.release();
        }
    }

    @Test
    public void bufferDurationsMustKeepTheirOrder() {
        BufferConfig.checkAtLeast(100, 50, "minBufferMs", "bufferForPlaybackMs");
        try {
            BufferConfig.checkAtLeast(10, 50, "minBufferMs", "bufferForPlaybackMs");
            throw new AssertionError("expected a failure");
        } catch (IllegalArgumentException expected) {
            assertEquals("minBufferMs cannot be less than bufferForPlaybackMs", expected.getMessage());
        }
    }

    @Test
    public void extractorsWrapMediaThreeExtractors() {
        assertTrue(new AudioRenderer().extractor instanceof Mp3Extractor);
        ArraySequence<Object> empty = ArraySequence.EMPTY;
        assertEquals(0, empty.size());
        assertFalse(ImmutableSequence.EMPTY_ITERATOR.hasNext());
    }
}
