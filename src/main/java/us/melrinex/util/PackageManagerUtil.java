/*
 * Looks up this app's own package info and exposes its version code and name, falling back to 0 or
 * an empty string when the lookup fails.
 */
package us.melrinex.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import timber.log.Timber;

public class PackageManagerUtil {
    public static long getVersionCode(Context context) {
        PackageInfo packageInfo = PackageManagerUtil.getPackageInfo(context);
        // PackageInfoCompat reads the long version code on newer platforms and the int versionCode
        // on older ones.
        return packageInfo != null? PackageInfoCompat.getLongVersionCode(packageInfo) : 0;
    }

    public static String getVersionName(Context context) {
        String version;
        PackageInfo packageInfo = PackageManagerUtil.getPackageInfo(context);
        version = packageInfo != null? packageInfo.versionName : "";
        return version;
    }

    /**
     * Returns null, after logging, when the package cannot be found; flags 0 asks for no extra
     * data.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.i(e, "Could not open package manager");
        }
        return packageInfo;
    }
}
