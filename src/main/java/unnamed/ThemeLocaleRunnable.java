/*
 * Runs one of several context-bound tasks picked by an action code set at construction. Action 0
 * copies a saved locale tag into the platform locale service once on Android 13 and later, then
 * marks locale setup done. Action 1 passes the context to LocaleStore.apply, 2 shows a short
 * toast, and 3 passes the context to FirebaseFunctions. Actions 4, 5 and 6 form a chain: 4 posts 5
 * to the main thread after a random delay, 5 runs 6 on a fresh single-thread executor, and 6
 * launches a feature through ComposeUtils.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.functions.FirebaseFunctions;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThemeLocaleRunnable implements Runnable {
    public final int action;
    public final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        switch (this.action) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    Context appContext = context;
                    ComponentName componentName = new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager's enabled state. Once this component is enabled below,
                    // later runs skip the whole block.
                    if (appContext.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        x43 localeListCompat;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Object platformLocales = LocaleStore.platformLocales();
                            if (platformLocales != null) {
                                LocaleList localeList = LocaleListHelper.toLocaleList(platformLocales);
                                localeListCompat = new x43(new PlatformLocaleList(localeList));
                            } else {
                                localeListCompat = x43.b;
                            }
                        } else {
                            localeListCompat = LocaleStore.cachedLocales;
                            if (localeListCompat == null) {
                                localeListCompat = x43.b;
                            }
                        }
                        // Only an empty platform list is filled in, so a locale the system already
                        // holds for the app is not overwritten.
                        if (localeListCompat.a.localeList.isEmpty()) {
                            Context savedLocaleCtx = appContext;
                            String manualSavedTag = LocalePrefs.savedLocaleTag(savedLocaleCtx);
                            Object systemService = appContext.getSystemService("locale");
                            if (systemService != null) {
                                // The "locale" service lookup can return null. In that case the
                                // saved tag is dropped, but the component is still enabled.
                                LocaleListHelper.setSystemLocales(systemService, LocaleTagHelper.forLanguageTags(manualSavedTag));
                            }
                        }
                        // Flag 1 is PackageManager.DONT_KILL_APP, so enabling the component does
                        // not restart the process.
                        appContext.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every SDK level, including below 33, where nothing else happens.
                LocaleStore.initialized = true;
                return;
            case 1:
                LocaleStore.apply(context);
                return;
            case 2:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "No face detected, try again", 0).show();
                return;
            case 3:
                FirebaseFunctions.Companion.a(context);
                return;
            case 4:
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? z74.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the delay below is 5000 to 5999 ms.
                int upperBound = new Random().nextInt(Math.max(1000, 1));
                Context invisibleAppContext = context;
                mainHandler.postDelayed(new ThemeLocaleRunnable(invisibleAppContext, 5), ((long) upperBound) + 5000L);
                return;
            case 5:
                LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0 with a maximum of 1 and an unbounded queue means execute starts a
                // single worker. The keep-alive of 0 lets that thread end once the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue);
                Context invisibleAppContext2 = context;
                threadPoolExecutor.execute(new ThemeLocaleRunnable(invisibleAppContext2, 6));
                return;
            default:
                Context overlayContext = context;
                ComposeUtils.launchFeature(overlayContext, new FeatureFlags(0), ComposeUtils.defaultTarget, false);
                return;
        }
    }

    public ThemeLocaleRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    /**
     * Used with a ProfileInstallerInitializer. It fixes action 4, so running it starts the delayed
     * chain 4 to 5 to 6, and the initializer itself is not stored.
     */
    public ThemeLocaleRunnable(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.action = 4;
        this.context = context;
    }
}
