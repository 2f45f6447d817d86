/*
 * Fills a CaptureConfigBuilder from a UserDescriptor. The template type, callbacks and
 * implementation options come first from the descriptor's default capture config, if it has one.
 * Explicit descriptor options are then layered on top, and a capture callback is always added.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureRequestApplier {
   public static final CaptureRequestApplier INSTANCE = new CaptureRequestApplier();

   public void applyCaptureOptions(UserDescriptor config, CaptureConfigBuilder captureConfigBuilder) {
      CaptureConfig defaultConfig = (CaptureConfig) config.retrieveOption(UserDescriptor.DEFAULT_CAPTURE_CONFIG_OPTION, null);
      OptionsBundle options = OptionsBundle.EMPTY;
      ConfigOption templateOption = CaptureConfig.TEMPLATE_TYPE_OPTION;
      HashSet surfaces = new HashSet<>();
      MutableOptionsBundle mutableOptions = MutableOptionsBundle.create();
      ArrayList callbacks = new ArrayList<>();
      TagBundle tagBundle = TagBundles.create();
      ArrayList surfaceList = new ArrayList<>(surfaces);
      OptionsBundle bundle = OptionsBundle.from(mutableOptions);
      ArrayList callbackList = new ArrayList<>(callbacks);
      TagBundle emptyTags = TagBundle.EMPTY;
      ArrayMap tagMap = new ArrayMap<>();
      ArrayMap sourceTags = tagBundle.tagMap;
      for (String key : (Set<String>) sourceTags.keySet()) {
         tagMap.put(key, sourceTags.get(key));
      }
      TagBundle tags = new TagBundle(tagMap);
      int templateType = -1;
      new CaptureConfig(surfaceList, bundle, -1, false, callbackList, false, tags, null);
      // Without a default config, templateType stays -1 and options stays OptionsBundle.EMPTY.
      if (defaultConfig != null) {
         templateType = defaultConfig.templateType;
         captureConfigBuilder.addCaptureCallbacks(defaultConfig.callbacks);
         options = defaultConfig.implementationOptions;
      }

      // This replaces any implementation options the builder already held rather than merging with
      // them.
      captureConfigBuilder.implementationOptions = MutableOptionsBundle.from(options);
      Object templateKey = Camera2Options.TEMPLATE_TYPE;
      // An explicit TEMPLATE_TYPE option wins over the default config. If the default has type 1
      // and no option is set, the result is 1; if neither exists, the result is -1.
      captureConfigBuilder.templateType = (Integer) config.retrieveOption(Camera2Options.TEMPLATE_TYPE, templateType);
      NoOpCaptureCallback fallback = new NoOpCaptureCallback();
      // NoOpCaptureCallback is the fallback, so an adapter is added even when no session callback
      // is configured.
      CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) config.retrieveOption(Camera2Options.SESSION_CAPTURE_CALLBACK, fallback);
      captureConfigBuilder.addCaptureCallback(new CaptureCallbackAdapter(callback));
      // Options read from the descriptor are added after the defaults, on top of the bundle set
      // above.
      captureConfigBuilder.addImplementationOptions(CaptureOptionsReader.from(config).build());
   }
}
