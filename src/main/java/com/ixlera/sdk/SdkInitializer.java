/*
 * Runs the SDK's startup sequence on one shared instance. It compares the stored app code with a
 * fixed current code and runs upgrade tasks when that code has grown. It makes sure crypto setup
 * has been started and then saves the new version info. start then applies the host's do-not-track
 * setting, records the host type and starts a StartupTracker. Values are kept in the VersionStore
 * and DoNotTrackStore singletons, which are fetched on first use.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.settings.SettingsContainer;
import com.ixlera.sdk.core.types.enums.HostApplicationType;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class SdkInitializer {
    private static SdkInitializer instance;

    private VersionStore versionStore;
    private DoNotTrackStore doNotTrackStore;
    /**
     * These flags are only ever set to true, so on this shared instance they carry over into any
     * later initialize call.
     */
    private boolean sameVersion = false;
    private boolean firstRun = false;
    private boolean upgraded = false;

    private int getAppVersionCode() {
        return 363;
    }

    /**
     * Starts SDK initialization process.
     */
    public synchronized void initialize(CryptoCallback callback) {
        checkVersion();

        // same app version as on last run
        if (this.sameVersion) {
            // Returns before saveVersionInfo, so the stored codes stay as they are.
            notifySameVersion(callback);
            return;
        }

        // no app version stored yet, first run
        if (this.firstRun) {
            notifyFirstInstall(callback);
        }

        // app version increased since last run
        if (this.upgraded) {
            // Must run before saveVersionInfo, because it reads the last stored app code and SDK
            // version, which saveVersionInfo overwrites.
            handleUpgrade();
        }

        notifyIfNeeded(callback);
        saveVersionInfo();
    }

    @SuppressWarnings("ConstantConditions")
    public void start(HostApplicationType hostType, CryptoCallback callback, SettingsContainer settings) {
        initialize(callback);
        applySettings(settings);
        setHostType(hostType);
        new StartupTracker().start();
    }

    public static SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }

        return instance;
    }

    private void checkVersion() {
        ensureVersionStore();

        int appCode = getAppVersionCode();
        int lastAppCode = getLastAppCode();

        if (appCode == lastAppCode) this.sameVersion = true;
        // With nothing stored the code reads -1, so a first run sets both firstRun and upgraded,
        // since 363 > -1. A current code lower than the stored one sets no flag and falls through
        // to the crypto check and the save.
        if (lastAppCode == -1) this.firstRun = true;
        if (appCode > lastAppCode) this.upgraded = true;
    }

    private int getLastAppCode() {
        ensureVersionStore();
        return this.versionStore.getAppCode();
    }

    private void ensureVersionStore() {
        if (this.versionStore == null) {
            this.versionStore = VersionStore.getInstance();
        }
    }

    private void ensureSettingsStore() {
        if (this.doNotTrackStore == null) {
            this.doNotTrackStore = DoNotTrackStore.getInstance();
        }
    }

    private void notifySameVersion(CryptoCallback callback) {
        if (!isSdkReady()) {
            CryptoSetup.getInstance().setup(callback);
        }
    }

    private void notifyIfNeeded(CryptoCallback callback) {
        CryptoSetup cryptoSetup = CryptoSetup.getInstance();
        if (!cryptoSetup.isReady()) {
            cryptoSetup.setup(callback);
        }
    }

    private void notifyFirstInstall(CryptoCallback callback) {
        if (!isSdkReady()) {
            CryptoSetup.getInstance().setup(callback);
        }
    }

    private void handleUpgrade() {
        int appCodeCurrent = getAppVersionCode();
        int appCodeLast = getLastAppCode();
        StartupTaskRunner startupTaskRunner = new StartupTaskRunner(appCodeCurrent, appCodeLast);
        if (startupTaskRunner.prepare()) {
            startupTaskRunner.runTasks();
        }
        // getCurrentSdkVersion still returns the previous run's value here, or "unknown" if none
        // was stored. That value becomes the last SDK version before saveVersionInfo writes the
        // new one.
        this.versionStore.setLastSdkVersion(getCurrentSdkVersion());
    }

    private void saveVersionInfo() {
        ensureVersionStore();
        this.versionStore.setAppCode(getAppVersionCode());
        this.versionStore.setCurrentSdkVersion("6.12.1");
    }

    private boolean isSdkReady() {
        try {
            return CryptoSetup.getInstance().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    private String getCurrentSdkVersion() {
        ensureVersionStore();
        return this.versionStore.getCurrentSdkVersion();
    }

    private void applySettings(SettingsContainer settingsContainer) {
        ensureSettingsStore();

        boolean isDoNotTrackDefined = this.doNotTrackStore.isDefined();

        // Acts only when nothing is stored yet and the container gives a value: true goes to the
        // SDK settings, while false is stored directly.
        if (!isDoNotTrackDefined && settingsContainer.getDoNotTrack() != null) {
            if (settingsContainer.getDoNotTrack()) {
                Ixlera.settings.sdk.setDoNotTrack(settingsContainer.getDoNotTrack());
            } else {
                this.doNotTrackStore.store(settingsContainer.getDoNotTrack());
            }
        }
    }

    private void setHostType(HostApplicationType hostType) {
        ensureVersionStore();
        // A null hostType throws here.
        this.versionStore.setHostType(hostType.getHostType());
    }
}
