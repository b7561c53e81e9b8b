/*
 * Static helpers that read device and app facts from Android system services and the SDK's stored
 * application context. Most lookups go through that context, so it must be set before they are
 * used. SystemProperties reads its values again on every call, while DeviceConstants captures them
 * once when its fields are first touched. Notification status combines the app-wide switch with
 * the importance of the two channels known to NotificationChannelManager.
 */
package com.ixlera.sdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.MessagingServiceType;

import java.util.Locale;
import java.util.Objects;

public class DeviceUtils {
    /**
     * These are static interface methods, so each call reads the current locale, OS version, dark
     * mode and push service.
     */
    @SuppressLint("ConstantLocale")
    public interface SystemProperties {
        static String getLanguage() {
            return Locale.getDefault().getLanguage();
        }

        static String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        static boolean isDarkMode() {
            return DeviceUtils.isDarkMode();
        }

        static String getPushServiceName() {
            return DeviceUtils.getPushServiceName();
        }
    }


    public static String getPushServiceName() {
        return getMessagingServiceName();
    }

    public static String getDeviceType() {
        return resolveDeviceType();
    }

    /**
     * Returns (0, 0) when no window manager or default display is available, because the Point is
     * filled only when both exist.
     */
    @NonNull
    public static Point getScreenSize() {
        Point size = new Point();
        WindowManager wm = (WindowManager) Ixlera.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getSize(size);
            }
        }
        return size;
    }

    /**
     * Reduces isNotificationEnabled to the text "enabled" or "disabled".
     */
    public static String getNotificationStatus() {
        return isNotificationEnabled() ? "enabled" : "disabled";
    }

    /**
     * ActivityManager offers this check only from Android 9 (API 28); on older versions the method
     * reports false.
     */
    public static boolean isBackgroundRestricted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ((ActivityManager) Ixlera.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
        }
        return false;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns false when the notification manager is missing, when the app's notifications are
     * switched off, or when the primary or secondary channel id from NotificationChannelManager
     * has importance NONE. Other channels are ignored, and with no channels at all the result is
     * true.
     */
    private static boolean isNotificationEnabled() {
        final NotificationManager notificationManager = (NotificationManager) Ixlera.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager == null) {
            return false;
        }

        if(!notificationManager.areNotificationsEnabled()) {
            return false;
        }

        for(NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
            if((Objects.equals(NotificationChannelManager.getInstance().getPrimaryChannelId(), notificationChannel.getId())
                    || Objects.equals(NotificationChannelManager.getInstance().getSecondaryChannelId(), notificationChannel.getId()))
                    && notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Masks uiMode to its night bits and compares the result with NIGHT_YES, so an undefined night
     * mode counts as not dark. It reads the system Resources, not the app's.
     */
    public static Boolean isDarkMode() {
        return (Resources.getSystem().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A labelRes of 0 means there is no string resource, so the literal nonLocalizedLabel is used;
     * otherwise the localized label is looked up.
     */
    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    @Nullable
    public static String getAppVersionName() {
        try {
            return Ixlera.getApplicationContext().getPackageManager()
                    .getPackageInfo(Ixlera.getApplicationContext().getPackageName(), 0).versionName;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * The int versionCode is turned into its decimal text, so 42 becomes "42". Any lookup failure
     * yields null.
     */
    @Nullable
    public static String getAppVersionCode() {
        try {
            return Ixlera.getApplicationContext().getPackageManager()
                    .getPackageInfo(Ixlera.getApplicationContext().getPackageName(), 0).versionCode + "";
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(
                    Ixlera.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
    }

    /**
     * GMS maps to "android" and HMS to "harmony_os"; a null or any other service type also falls
     * back to "android".
     */
    private static String getMessagingServiceName() {
        MessagingServiceType messagingService = Ixlera.getMessagingService();
        if(messagingService != null) {
            if(messagingService == MessagingServiceType.GMS) {
                return "android";
            } else if(messagingService == MessagingServiceType.HMS) {
                return "harmony_os";
            }
        }
        return "android";
    }

    /**
     * The device type comes from the resource boolean isTablet, which Android can resolve to
     * different values per resource qualifier.
     */
    private static String resolveDeviceType() {
        return Ixlera.getApplicationContext().getResources().getBoolean(R.bool.isTablet) ? "TABLET" : "SMARTPHONE";
    }

    /**
     * Values are fixed at first access. Later changes to locale, dark mode or notification
     * settings are not reflected. First access needs the Ixlera application context, because
     * device type, push service and notification status read it.
     */
    @SuppressLint("ConstantLocale")
    public interface DeviceConstants {
        String deviceModel = Build.MODEL;
        String deviceManufacturer = Build.MANUFACTURER;
        String deviceType = DeviceUtils.getDeviceType();
        String pushService = DeviceUtils.getPushServiceName();
        String osVersion = Build.VERSION.RELEASE;
        String language = Locale.getDefault().getLanguage();
        String notificationStatus = DeviceUtils.getNotificationStatus();
        Boolean darkMode = DeviceUtils.isDarkMode();
    }
}
