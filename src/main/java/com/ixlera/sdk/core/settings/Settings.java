package com.ixlera.sdk.core.settings;

import com.ixlera.sdk.DoNotTrackEvent;
import com.ixlera.sdk.DoNotTrackStore;
import com.ixlera.sdk.core.types.enums.TrackMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's runtime settings, grouped as the app sets them: sdk, tracker, notifications, injector.
 */
public class Settings {
    private static final Settings instance = new Settings();

    public final SdkSettings sdk = new SdkSettings();
    public final TrackerSettings tracker = new TrackerSettings();
    public final NotificationSettings notifications = new NotificationSettings();
    public final InjectorSettings injector = new InjectorSettings();

    public static Settings getInstance() {
        return instance;
    }

    /**
     * Whether the SDK works at all, its do-not-track mode (stored) and the api key change policy.
     */
    public static class SdkSettings {
        public boolean enabled = true;
        public boolean shouldDestroySessionOnApiKeyChange = false;

        public boolean isSDKEnabled() {
            return enabled;
        }

        public boolean getDoNotTrack() {
            return DoNotTrackStore.getInstance().get();
        }

        public void setDoNotTrack(boolean doNotTrack) {
            DoNotTrackStore.getInstance().store(doNotTrack);
            DoNotTrackEvent.getInstance().notifyChanged(doNotTrack);
        }
    }

    /**
     * Event batching and flushing, and which tracking is on.
     */
    public static class TrackerSettings {
        public int minBatchSize = 1;
        public int maxBatchSize = 100;
        public long autoFlushTimeout = 5000;
        public boolean isBackendTimeSyncRequired = false;
        public List<String> eventsTriggeringFlush = new ArrayList<>();
        public final Tracking tracking = new Tracking();
        public final AutoTracking autoTracking = new AutoTracking();
    }

    /**
     * Whether events sent by the app are tracked.
     */
    public static class Tracking {
        public boolean enabled = true;
    }

    /**
     * Whether screens and views are tracked automatically, how closely, and which classes are not.
     */
    public static class AutoTracking {
        public boolean enabled = false;
        public List<Class> excludedClasses = new ArrayList<>();
        public TrackMode trackMode = TrackMode.SIMPLE;

        public TrackMode getTrackMode() {
            return trackMode;
        }
    }

    /**
     * Whether push notifications are shown and whether their content comes encrypted.
     */
    public static class NotificationSettings {
        public boolean enabled = true;
        public boolean encryption = false;

        public boolean getEncryption() {
            return encryption;
        }
    }

    /**
     * Whether the injector shows its content automatically.
     */
    public static class InjectorSettings {
        public boolean automatic = true;
    }
}
