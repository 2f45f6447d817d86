/*
 * Supplies a device motion tracker and a display rotation feed for it. getValue2 prefers a
 * direct-channel tracker when the platform reports support for one. It falls back to a
 * timestamp-corrected tracker when that support is absent or creating the direct tracker throws.
 * subscribeToRotation turns the held rotation stream into listener callbacks and returns a
 * Closeable around that subscription.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.Display;

import com.dalmenix.sdk.DeviceMotionTracker;
import com.dalmenix.sdk.DisplayRotationProvider;
import com.dalmenix.sdk.Trackers;

import java.io.Closeable;

import unnamed.CompositeDelegate;
import unnamed.SubscriptionCloseable;

public final class DeviceMotionTrackerProvider implements ValueProvider5 {
    public final Context context;

    public final EventStream displayRotation;

   @Override
    public final DeviceMotionTracker getValue2() {
      if (Trackers.directChannelDeviceMotionSupported(context)) {
         try {
            DeviceMotionTracker tracker = Trackers.directChannelDeviceMotionTracker(context);
            Checks.checkNotNullValue(tracker, "directChannelDeviceMotionTracker(...)");
            return tracker;
         } catch (Exception exception) {
            Logger3.DEFAULT.error("DeviceMotionTrackerProvider", exception, "Can't create direct device motion tracker.");
         }
      }

      DeviceMotionTracker tracker = Trackers.deviceMotionWithTimestampCorrection(context, new CompositeDelegate(this, 8));
      Checks.checkNotNullValue(tracker, "deviceMotionWithTimestampCorrection(...)");
      return tracker;
   }

   public static final Closeable subscribeToRotation(DeviceMotionTrackerProvider provider, DisplayRotationProvider.DisplayRotationListener listener) {
      // Each stream event passes through RotationDegreesMapper before reaching the listener. The
      // start value added below is placed after that mapping, so it reaches the listener unmapped.
      EventStream rotation = provider.displayRotation.map(RotationDegreesMapper.INSTANCE);
      Display display = Displays.getDisplay(provider.context);
      // start with the current display rotation, or 0 when no display is available
      StreamSubscription subscription = rotation.startWith(Integer.valueOf(display != null ? display.getRotation() : 0)).subscribe(new RotationListenerAdapter(listener), RequestPriority.ON_ERROR, RequestPriority.ON_COMPLETE);
      return new SubscriptionCloseable(subscription, 0);
   }

   /**
    * Disposes a subscription directly, for callers that hold the StreamSubscription rather than
    * the Closeable.
    */
   public static final void disposeSubscription(StreamSubscription subscription) {
      subscription.dispose();
   }

   public DeviceMotionTrackerProvider(Context context, EventStream displayRotationDegreesObservable) {

       Checks.checkNotNull(context, "context");
       Checks.checkNotNull(displayRotationDegreesObservable, "displayRotationDegreesObservable");
      this.context = context;
      displayRotation = displayRotationDegreesObservable;
   }
}
