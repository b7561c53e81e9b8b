/*
 * Builds and sends the app-start event that describes the SDK, host app, device and network.
 * Construction registers the instance as a listener on the session and general-settings
 * collectors, whose callbacks arrive through onEvent. onEvent records that a session started and,
 * when general settings become enabled before any session event, sends an app-start event through
 * Tracker. buildAppStartedEvent can also be called on its own to get a time-stamped event without
 * sending it.
 */
package com.ixlera.sdk.event;

import android.graphics.Point;

import com.ixlera.sdk.Collector;
import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.EventListener;
import com.ixlera.sdk.GeneralSettingsCollector;
import com.ixlera.sdk.NetworkUtils;
import com.ixlera.sdk.RootDetector;
import com.ixlera.sdk.VersionStore;
import com.ixlera.sdk.SessionCollector;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.event.model.interaction.AppStartedEvent;

import java.util.Date;
import java.util.HashMap;

public class AppStartedTracker implements EventListener {
    private HostApplicationType hostApplicationType;
    private String sdkPluginVersion;
    /**
     * Set once a SessionCollector event arrives and never cleared here; after that, enabling
     * general settings no longer sends an app-start event.
     */
    private boolean sessionStarted = false;

    public AppStartedTracker(HostApplicationType hostApplicationType, String sdkPluginVersion) {
        this.hostApplicationType = hostApplicationType;
        this.sdkPluginVersion = sdkPluginVersion;
        // Registration happens in the constructor, so every new instance, including one made only
        // to build an event, is added as a listener to both collectors.
        registerListeners();
    }

    private void onGeneralSettingsEnabled(Boolean bool) {
        // Sends only for an enable (true) that arrives before any session event; false, or true
        // after a session event, does nothing.
        if (!this.sessionStarted && bool.booleanValue()) {
            sendAppStarted();
        }
    }

    private void registerListeners() {
        SessionCollector.getInstance().addListener(this);
        GeneralSettingsCollector.getInstance().addListener(this);
    }

    private void sendAppStarted() {
        Tracker.send(buildAppStartedEvent("APP_STARTED"));
    }

    public AppStartedEvent buildAppStartedEvent(String origin) {
        AppStartedEvent appStartedEvent;
        Point screenSize = DeviceUtils.getScreenSize();
        // Fixed SDK version fields plus app, device and network values read at build time; the
        // resolution is width and height joined by "x", e.g. a 1080 by 2340 screen gives
        // "1080x2340", and the caller's origin string goes under "origin".
        AppStartedEvent builtEvent = new AppStartedEvent("AppStarted", new TrackerParams.Builder().add("currentSDKVersion", "6.12.1").add("sdkVersion", "6.12.1").add("lastSDKVersion", VersionStore.getInstance().getLastSdkVersion()).add("sdkPreviousVersion", VersionStore.getInstance().getLastSdkVersion()).add("sdkVersionCode", "363").add("applicationName", DeviceUtils.getAppName(Ixlera.getApplicationContext())).add("version", DeviceUtils.getAppVersionName()).add("appVersion", DeviceUtils.getAppVersionName()).add("appVersionCode", DeviceUtils.getAppVersionCode()).add("deviceId", DeviceUtils.getAndroidId()).add("deviceModel", DeviceUtils.DeviceConstants.deviceModel).add("deviceManufacturer", DeviceUtils.DeviceConstants.deviceManufacturer).add("deviceResolution", screenSize.x + "x" + screenSize.y).add("deviceType", DeviceUtils.DeviceConstants.deviceType).add("os", DeviceUtils.DeviceConstants.pushService).add("osVersion", DeviceUtils.DeviceConstants.osVersion).add("osLanguage", DeviceUtils.DeviceConstants.language).add("systemPushConsent", DeviceUtils.DeviceConstants.notificationStatus).add("backgroundRestricted", DeviceUtils.isBackgroundRestricted()).add("networkType", NetworkUtils.NetworkInfoConstants.connectionType).add("deviceRooted", RootDetector.isDeviceRooted()).add("origin", origin).build());
        // Carrier and cell fields are added only when known, so a null value leaves the key absent
        // rather than mapping it to null.
        String networkCountry = NetworkUtils.NetworkInfoConstants.networkCountryIso;
        if (networkCountry != null) {
            builtEvent.params.put("networkCountry", networkCountry);
        }
        String cellType = NetworkUtils.NetworkInfoConstants.networkGeneration;
        if (cellType != null) {
            builtEvent.params.put("cellType", cellType);
        }
        String cellCarrier = NetworkUtils.NetworkInfoConstants.operatorName;
        if (cellCarrier != null) {
            builtEvent.params.put("cellCarrier", cellCarrier);
        }
        String cellCountry = NetworkUtils.NetworkInfoConstants.simCountryIso;
        if (cellCountry != null) {
            builtEvent.params.put("cellCountry", cellCountry);
        }
        String cellRoaming = NetworkUtils.NetworkInfoConstants.roaming;
        if (cellRoaming != null) {
            builtEvent.params.put("cellRoaming", cellRoaming);
        }
        // UNKNOWN adds neither key; any other type adds applicationType, and sdkPluginVersion is
        // added too only for a non-NATIVE type with a non-null version: REACT_NATIVE with version
        // "2.0" gives both keys, NATIVE gives only applicationType.
        HostApplicationType applicationType = this.hostApplicationType;
        if (applicationType != HostApplicationType.UNKNOWN) {
            builtEvent.params.put("applicationType", applicationType.name());
            if (this.hostApplicationType == HostApplicationType.NATIVE || this.sdkPluginVersion == null) {
                appStartedEvent = builtEvent;
            } else {
                appStartedEvent = builtEvent;
                appStartedEvent.params.put("sdkPluginVersion", this.sdkPluginVersion);
            }
        } else {
            appStartedEvent = builtEvent;
        }
        // The time is fixed here, at build time, not when the event is later sent.
        appStartedEvent.setEventTime(new Date());
        return appStartedEvent;
    }

    @Override
    public void onEvent(Collector collector, HashMap<String, Object> data) {
        // Exact class comparison, so a subclass of either collector is ignored.
        if (collector.getClass() == SessionCollector.class) {
            this.sessionStarted = true;
        }
        if (collector.getClass() == GeneralSettingsCollector.class) {
            // A general-settings event without this key leaves the tracker unchanged.
            if (data.containsKey("general_settings_enabled")) {
                onGeneralSettingsEnabled((Boolean) data.get("general_settings_enabled"));
            }
        }
    }
}
