/*
 * Decides whether an activity is shown in multi-window mode, under three flags read from
 * FlagRegistry. With the first flag off the answer is always false, and with the second on it is
 * the platform's own answer. Otherwise it compares the configuration's screen size with the
 * display metrics, and reports multi-window when either dimension is off by more than a
 * density-scaled tolerance.
 */
package app.dispatch;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbzt;

import app.ads.AdsEnvironment;
import app.ads.FlagRegistry;

public class MultiWindowChecker extends ScreenModeChecker {
    @Override
    public final boolean isMultiWindow(Activity activity, Configuration configuration) {
        zzbbj multiWindowFlag = zzbbr.zzeG;
        FlagRegistry flags = FlagRegistry.INSTANCE;
        if (!((Boolean) flags.reader.zzb(multiWindowFlag)).booleanValue()) {
            return false;
        }
        zzbbj systemCheckFlag = zzbbr.zzeI;
        if (((Boolean) flags.reader.zzb(systemCheckFlag)).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        zzbzt util = AdsEnvironment.INSTANCE.util;
        int screenHeight = zzbzt.zzx(activity, configuration.screenHeightDp);
        int screenWidth = zzbzt.zzx(activity, configuration.screenWidthDp);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        AdsEnvironment registry = AdsEnvironment.INSTANCE;
        FrameConfig frameConfig = registry.frameConfig;
        DisplayMetrics metrics = FrameConfig.getDisplayMetrics(windowManager);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the status_bar_height resource is missing, identifier is 0 and the status bar counts
        // as zero pixels.
        int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        int round = (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5d);
        zzbbj toleranceFlag = zzbbr.zzeE;
        // The tolerance in pixels is the zzeE flag value times round(density + 0.5). For density
        // 2.0 the multiplier is round(2.5) = 3, so a flag value of 5 allows 15 pixels.
        int intValue = ((Integer) flags.reader.zzb(toleranceFlag)).intValue() * round;
        // Height is compared with the status bar added to the converted configuration height.
        // Example: display height 2000, status bar 60 and converted height 1900 give |2000 - 1960|
        // = 40, which is above 15, so the result is true.
        return (Math.abs(heightPixels - (dimensionPixelSize + screenHeight)) > intValue || Math.abs(widthPixels - screenWidth) > intValue) ? true : false;
    }
}
