package com.ixlera.sdk;

import com.ixlera.sdk.core.types.enums.HostApplicationType;

public class VersionStore extends BaseStorage {
    private static VersionStore instance;

    /**
     * Default returned by both SDK version getters when nothing has been stored.
     */
    final String unknownValue = "unknown";

    public static VersionStore getInstance() {
        if (instance == null) {
            instance = new VersionStore();
        }

        return instance;
    }

    private VersionStore() {
        super();
    }

    /**
     * define last package's build number in SDK
     * @param v - build version
     */
    public void setAppCode(int v) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        this.sharedPreferences.edit().putInt("version_app_code", v).apply();
    }

    /**
     * get last package's build number in SDK
     */
    public int getAppCode() {
        // -1 means no code has been stored yet, and SdkInitializer treats that as a first run.
        return this.sharedPreferences.getInt("version_app_code", -1);
    }

    /**
     * define last SDK version
     * @param v - SDK version
     */
    public void setLastSdkVersion(String v) {
        // Holds the version from before the last upgrade, while version_current_sdk holds the one
        // written on the latest start.
        this.sharedPreferences.edit().putString("version_last_sdk", v).apply();
    }

    /**
     * get last SDK version saved
     * @return String
     */
    public String getLastSdkVersion() {
        return this.sharedPreferences.getString("version_last_sdk", unknownValue);
    }

    /**
     * define current SDK version
     * @param v - SDK version
     */
    public void setCurrentSdkVersion(String v) {
        this.sharedPreferences.edit().putString("version_current_sdk", v).apply();
    }

    /**
     * get current SDK version saved
     * @return String
     */
    public String getCurrentSdkVersion() {
        return this.sharedPreferences.getString("version_current_sdk", unknownValue);
    }

    /**
     * define host application type
     * @param v - type as string
     */
    public void setHostType(String v) {
        this.sharedPreferences.edit().putString("host_application_type", v).apply();
    }

    /**
     * get host application type
     * @return String type
     */
    public String getHostType() {
        // Falls back to UNKNOWN's host type string when no host type has been saved.
        return this.sharedPreferences.getString("host_application_type", HostApplicationType.UNKNOWN.getHostType());
    }
}
