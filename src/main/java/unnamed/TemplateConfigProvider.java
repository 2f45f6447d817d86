/*
 * Builds a default configuration for each Key. Every key gets a default event payload, a default
 * capture config, a capture option applier and the display rotation; PREVIEW also gets a target
 * size, and VIDEO_CAPTURE and STREAM_SHARING get a video-stream flag. Display information is
 * resolved from the Context once in the constructor and read on each create call. Every call
 * starts from fresh builders and fresh lists.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class TemplateConfigProvider implements ElementFactory {
    public final DisplayInfoSource displayInfo;

    public TemplateConfigProvider(Context context) {
        this.displayInfo = DisplayInfoSource.fromContext(context);
    }

    @Override // unnamed.ElementFactory
    public final Element create(Key key, int showDialog) {
        int ssl;
        ConfigBuilder builder = ConfigBuilder.create();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        HashSet hashSet = new HashSet();
        ConfigBuilder captureBuilder = ConfigBuilder.create();
        ArrayList streams = new ArrayList();
        ArrayMap<String, Object> defaultTags = DefaultsHolder.get().options;
        ArrayList captureSpecs = new ArrayList();
        ArrayList surfaceSpecs = new ArrayList();
        ArrayList metadata = new ArrayList();
        // Template number for the payload, by key ordinal: 0 gives 5 when showDialog is 2 and 1
        // otherwise, 3 gives 3, and any other ordinal gives 1.
        int rc_for_template = key.ordinal();
        if (rc_for_template != 0) {
            if (rc_for_template != 3) {
                ssl = 1;
            } else {
                ssl = 3;
            }
        } else if (showDialog == 2) {
            ssl = 5;
        } else {
            ssl = 1;
        }
        // The payload holds copies of freshly created, empty collections and a copy of the default
        // tag map, so later edits to the defaults do not reach it.
        builder.put(UserDescriptor.DEFAULT_EVENT_PAYLOAD, new EventPayload(new ArrayList(linkedHashSet), new ArrayList(captureSpecs), new ArrayList(surfaceSpecs), new ArrayList(metadata), new ImageCaptureConfig(new ArrayList(hashSet), ConfigFactory.build(captureBuilder), ssl, false, new ArrayList(streams), false, new TagBundle(new ArrayMap(defaultTags)), null), null, null, null));
        builder.put(UserDescriptor.SESSION_DEFAULTS, JavaDefaults.INSTANCE);
        HashSet hashSet2 = new HashSet();
        ConfigBuilder specBuilder = ConfigBuilder.create();
        ArrayList imageSpecs = new ArrayList();
        ArrayMap<String, Object> defaultTags2 = DefaultsHolder.get().options;
        int sslEnabled = key.ordinal();
        // Same choice as for the payload, except that ordinal 0 with showDialog other than 2
        // yields 2 here. For example, ordinal 0 with showDialog 0 gives 1 in the payload but 2 in
        // the capture config.
        int sslEnabled2 = sslEnabled != 0 ? sslEnabled != 3 ? 1 : 3 : showDialog == 2 ? 5 : 2;
        ConfigOption entry2 = UserDescriptor.DEFAULT_CAPTURE_CONFIG;
        ArrayList list1 = new ArrayList(hashSet2);
        ConfigFactory factory1 = ConfigFactory.build(specBuilder);
        ArrayList list2 = new ArrayList(imageSpecs);
        TagBundle builder3 = new TagBundle(new ArrayMap(defaultTags2));
        Object imageCaptureConfig = new ImageCaptureConfig(list1, factory1, sslEnabled2, false, list2, false, builder3, null);
        builder.put(entry2, imageCaptureConfig);
        ConfigOption runnable1 = UserDescriptor.CAPTURE_OPTION_APPLIER;
        // IMAGE_CAPTURE gets the ZslCaptureOptionUpdater instance; every other key gets
        // CaptureRequestApplier.
        builder.put(runnable1, key == Key.IMAGE_CAPTURE ? ZslCaptureOptionUpdater.INSTANCE2 : CaptureRequestApplier.INSTANCE);
        if (key == Key.PREVIEW) {
            // The target size, taken from the display resolution, is set for PREVIEW only.
            Size resolution = this.displayInfo.getResolution();
            builder.put(ProfileScreenKeys.TARGET_SIZE, resolution);
        }
        // Rotation is set for every key and comes from getDisplay(true).
        builder.put(ProfileScreenKeys.TARGET_ROTATION, displayInfo.getDisplay(true).getRotation());
        if (key == Key.VIDEO_CAPTURE || key == Key.STREAM_SHARING) {
            builder.put(UserDescriptor.VIDEO_STREAM_ENABLED, true);
        }
        return ConfigFactory.build(builder);
    }
}
