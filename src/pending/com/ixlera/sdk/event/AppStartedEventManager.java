/*
 * Builds and sends the one-off "AppStarted" interaction event that describes the app, device,
 * network and host platform. The constructor subscribes the manager to two signals, and signal
 * delivery drives the rest: a settings change that enables general settings sends the event, and
 * the sent signal marks it as done. The host application type and plugin version are fixed at
 * construction and only decide which optional keys go into the event. createAppStartedEvent can
 * also be called directly to get the event without sending it.
 */
package com.ixlera.sdk.event;

import android.graphics.Point;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.core.types.handler.IxleraRootHandler;
import com.ixlera.sdk.core.types.signals.AppStartedSentSignal;
import com.ixlera.sdk.core.types.signals.BaseSignal;
import com.ixlera.sdk.core.types.signals.SettingsChangedSignal;
import com.ixlera.sdk.core.types.signals.SignalReceivable;
import com.ixlera.sdk.core.utils.DeviceInfoUtils;
import com.ixlera.sdk.core.utils.NetworkInfoUtils;
import com.ixlera.sdk.core.utils.IxleraFrameworkInfoUtils;
import com.ixlera.sdk.event.model.interaction.AppStartedEvent;

import java.util.HashMap;

public class AppStartedEventManager implements SignalReceivable {

    /**
     * Becomes true only when an AppStartedSentSignal arrives, not when sendAppStartedEvent runs,
     * so the event can be sent again until that signal is delivered.
     */
    private boolean appStartedSent = false;

    private HostApplicationType hostApplicationType;
    private String sdkPluginVersion;

    /**
     * Builds the event only and sends nothing; origin is stored as-is under the "origin" key, and
     * sendAppStartedEvent passes "APP_STARTED".
     */
    public AppStartedEvent createAppStartedEvent(String origin) {
        // Formatted below as width, "x", height; for example a 1080 by 2400 display gives
        // "1080x2400".
        Point deviceResolution = DeviceInfoUtils.getDisplaySize();

        final TrackerParams.Builder trackerParamsBuilder = new TrackerParams.Builder()
                .add("currentSDKVersion", IxleraFrameworkInfoUtils.IxleraFrameworkInfo.sdkVersion)
                .add("lastSDKVersion", "null")
                .add("sdkVersionCode", "269")
                .add("applicationName", DeviceInfoUtils.getApplicationName(Ixlera.getApplicationContext()))
                .add("version", DeviceInfoUtils.getAppVersionName())
                .add("appVersionCode", DeviceInfoUtils.getAppVersionCode())
                .add("deviceId", DeviceInfoUtils.getDeviceId())
                .add("deviceModel", DeviceInfoUtils.DeviceInfo.model)
                .add("deviceManufacturer", DeviceInfoUtils.DeviceInfo.manufacturer)
                .add("deviceResolution", deviceResolution.x + "x" + deviceResolution.y)
                .add("deviceType", DeviceInfoUtils.DeviceInfo.deviceType)
                .add("os", DeviceInfoUtils.DeviceInfo.os)
                .add("osVersion", DeviceInfoUtils.DeviceInfo.osVersion)
                .add("osLanguage", DeviceInfoUtils.DeviceInfo.osLanguage)
                .add("systemPushConsent", DeviceInfoUtils.DeviceInfo.systemPushConsent)
                .add("backgroundRestricted", DeviceInfoUtils.isBackgroundRestricted())
                .add("networkType", NetworkInfoUtils.NetworkInfo.networkType)
                .add("deviceRooted", IxleraRootHandler.isDeviceRooted())
                .add("origin", origin);

        final AppStartedEvent event = new AppStartedEvent("AppStarted", trackerParamsBuilder.build());

        // The network and cell values are read when the event is built, and each is added only
        // when it is non-null, so missing values are left out of the payload rather than sent as
        // null.
        if (NetworkInfoUtils.NetworkInfo.networkCountry != null) {
            event.params.put("networkCountry", NetworkInfoUtils.NetworkInfo.networkCountry);
        }
        if (NetworkInfoUtils.NetworkInfo.cellType != null) {
            event.params.put("cellType", NetworkInfoUtils.NetworkInfo.cellType);
        }
        if (NetworkInfoUtils.NetworkInfo.cellCarrier != null) {
            event.params.put("cellCarrier", NetworkInfoUtils.NetworkInfo.cellCarrier);
        }
        if (NetworkInfoUtils.NetworkInfo.cellCountry != null) {
            event.params.put("cellCountry", NetworkInfoUtils.NetworkInfo.cellCountry);
        }
        if (NetworkInfoUtils.NetworkInfo.cellRoaming != null) {
            event.params.put("cellRoaming", NetworkInfoUtils.NetworkInfo.cellRoaming);
        }
        // UNKNOWN adds neither key, NATIVE adds only applicationType, and any other type also adds
        // sdkPluginVersion when one was given; for example FLUTTER with "1.2" adds
        // applicationType=FLUTTER and sdkPluginVersion=1.2.
        if (hostApplicationType != HostApplicationType.UNKNOWN) {
            event.params.put("applicationType", hostApplicationType.name());
            if (hostApplicationType != HostApplicationType.NATIVE && sdkPluginVersion != null) {
                event.params.put("sdkPluginVersion", sdkPluginVersion);
            }
        }

        return event;
    }

    @Override
    public void onSignalReceived(BaseSignal signal, HashMap<String, Object> data) {
        // Compares exact classes, so a subclass of either signal is not recognised by this check
        // or the next one.
        if (signal.getClass() == AppStartedSentSignal.class) {
            appStartedSent = true;
        }
        // A settings change counts only when its data carries the general_settings_enabled key;
        // other settings changes are ignored.
        if (signal.getClass() == SettingsChangedSignal.class && data.containsKey("general_settings_enabled")) {
            onGeneralSettingsChanged((Boolean) data.get("general_settings_enabled"));
        }
    }

    private void subscribeToSignals() {
        AppStartedSentSignal.getInstance().addReceiver(this);
        SettingsChangedSignal.getInstance().addReceiver(this);
    }

    private void onGeneralSettingsChanged(Boolean current) {
        // Sends only while no sent-signal has arrived and the new value is true, so disabling
        // settings never sends anything.
        if (!appStartedSent && current) {
            sendAppStartedEvent();
        }
    }

    public AppStartedEventManager(HostApplicationType hostApplicationType, String sdkPluginVersion) {
        this.hostApplicationType = hostApplicationType;
        this.sdkPluginVersion = sdkPluginVersion;

        // Subscribing here means every instance starts receiving both signals as soon as it is
        // built.
        subscribeToSignals();
    }

    private void sendAppStartedEvent() {
        Tracker.send(createAppStartedEvent("APP_STARTED"));
    }
}
