package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.dalmenix.sdk.io.ResourceResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MediaSdkAdapter;

/**
 * The lens engine's audio track factory: each track gets its own player around its own audio
 * renderer and a progressive source for the track's URI; the extractor list (MediaSdkAdapter's
 * kind 13) is a new set of three on each call.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTrackFactoryTest {

    @Test
    public void eachTrackGetsItsOwnPlayerAroundItsRenderer() {
        Context context = RuntimeEnvironment.getApplication();
        BufferedAudioTrackFactory factory = new BufferedAudioTrackFactory(context, new ResourceResolver() {
        });
        AudioTrackImpl first = (AudioTrackImpl) factory.newTrack("file:///lens/sounds/click.mp3");
        AudioTrackImpl second = (AudioTrackImpl) factory.newTrack("file:///lens/sounds/click.mp3");
        try {
            assertSame(first.renderer, first.player.player.getRenderer(0));
            assertFalse(first.player.player == second.player.player);
            ProgressiveSource source = (ProgressiveSource) first.mediaSource;
            assertEquals(Uri.parse("file:///lens/sounds/click.mp3"), source.localConfiguration.uri);
            assertEquals(1048576, source.continueLoadingCheckIntervalBytes);
            assertTrue(source.timelineIsPlaceholder);
        } finally {
            first.player.player.release();
            second.player.player.release();
        }
    }

    @Test
    public void extractorListIsANewSetOfThreeEachCall() {
        Object[] extractors = new MediaSdkAdapter(13).a();
        assertEquals(3, extractors.length);
        assertTrue(extractors[0] instanceof AudioRenderer);
        assertTrue(extractors[1] instanceof VideoRenderer);
        assertTrue(extractors[2] instanceof TextRenderer);
        assertFalse(extractors[0] == new MediaSdkAdapter(13).a()[0]);
    }
}
