/*
 * Starts the SDK once from a chained Builder, then serves its configuration to the rest of the SDK
 * through static getters. Builder.with checks and stores the application, API key and app ID. The
 * chained setters record options, most of them in static fields shared by every Builder, while
 * listeners and notification channel settings live on the instance passed to build().
 * initializeSdk starts each SDK module in a fixed sequence and can install RxJava and crash
 * handlers. It then tells the initialization listener whether it succeeded, going by a failure
 * flag set through the crypto callback.
 */
package com.ixlera.sdk.core;

import android.app.Application;
import android.content.Context;

import com.ixlera.sdk.CrashHandler;
import com.ixlera.sdk.CryptoCallback;
import com.ixlera.sdk.LoggerConfigurator;
import com.ixlera.sdk.NotificationChannelManager;
import com.ixlera.sdk.SdkInitializer;
import com.ixlera.sdk.StartupTasks;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.content.Content;
import com.ixlera.sdk.core.listeners.OnLocationUpdateListener;
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener;
import com.ixlera.sdk.core.listeners.IxleraListener;
import com.ixlera.sdk.core.settings.Settings;
import com.ixlera.sdk.core.settings.SettingsContainer;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.core.types.enums.MessagingServiceType;
import com.ixlera.sdk.core.types.model.InitializationConfig;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.injector.Injector;
import com.ixlera.sdk.promotions.Promotions;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class Ixlera {

    /**
     * Shared settings object. initializeSdk reads its injector.automatic flag when it starts the
     * injector, so a change made after build() is not seen by that call.
     */
    public static Settings settings = Settings.getInstance();
    /**
     * Set to true only after a successful run, so a failed initialization leaves build() callable
     * again.
     */
    private static boolean initialized = false;
    private static boolean initializationFailed = false;
    /**
     * Handed to SdkInitializer.start. When a failure is reported, it sets the flag that decides,
     * at the end of initializeSdk, which listener method is called.
     */
    private static CryptoCallback failureCallback = new CryptoCallback() {
        @Override
        public void onFailure() {
            Ixlera.setInitializationFailed(true);
        }

    };


    /**
     * Returns the value it stores; the callback ignores that result.
     */
    private static boolean setInitializationFailed(boolean initializationFailed) {
        Ixlera.initializationFailed = initializationFailed;
        return initializationFailed;
    }

    /**
     * Starts the initialization.
     *
     * @param builder Instance of {@link Builder} configured by the user.
     */
    private static void build(@NonNull Builder builder) {
        Ixlera.initializeSdk(builder);
    }

    /**
     * Initializes Ixlera, injector etc.
     *
     * @param builder Instance of {@link Builder} configured by the user.
     */
    private static void initializeSdk(@NonNull final Builder builder) {
        // Once a build has succeeded, any further build throws ExceptionInInitializerError, even
        // one from a new Builder.
        if (initialized) {
            throw new ExceptionInInitializerError("Ixlera can be built only once!");
        }

        // Carries the Boolean given to initialDoNotTrack into SdkInitializer. It is null unless
        // the Builder set it.
        SettingsContainer settingsContainer = new SettingsContainer();
        settingsContainer.setDoNotTrack(Builder.getInitialDoNotTrack());

        SdkInitializer.getInstance().start(Builder.getHostApplicationType(), failureCallback, settingsContainer);

        // The same channel ids are passed again to Injector.init below, together with their names.
        NotificationChannelManager.getInstance().setChannelIds(Builder.getNotificationDefaultChannelId(builder), Builder.getNotificationHighPriorityChannelId(builder));

        // The Builder setters replace null with the NULL listener objects, so every listener
        // handed to these modules is non-null.
        Client.init(Builder.getPushRegistrationListener(builder));
        // The host type and plugin version keep their UNKNOWN and null defaults unless they were
        // set on the Builder.
        Tracker.init(Builder.getAppId(), Builder.getHostApplicationType(), Builder.getHostApplicationSdkPluginVersion(), Builder.getApplication());
        Injector.init(settings.injector.automatic, Builder.getLocationUpdateListener(builder),
                Builder.getNotificationDefaultChannelId(builder), Builder.getNotificationDefaultChannelName(builder),
                Builder.getNotificationHighPriorityChannelId(builder), Builder.getNotificationHighPriorityChannelName(builder));
        Promotions.init();
        Content.init();

        LoggerConfigurator.setDebugMode(Builder.getIxleraDebugMode());

        // Enabled by default. This replaces the app-wide RxJava error handler.
        // UndeliverableException and OnErrorNotImplementedException are printed and dropped; any
        // other error is rethrown wrapped in an Exception instead of being dropped.
        if (Builder.getRxJavaErrorHandlingEnabled()) {
            RxJavaPlugins.setErrorHandler(e -> {
                if (e instanceof UndeliverableException) {
                    e.printStackTrace();
                    return;
                } else if (e instanceof OnErrorNotImplementedException) {
                    e.printStackTrace();
                    return;
                }
                throw new Exception(e);
            });
        }

        // Off by default. The instanceof check stops a repeated build from installing a second
        // CrashHandler, but any other existing default handler is replaced.
        if (Builder.getCrashHandlingEnabled()) {
            if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler))
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }

        // The flag is read only here, after every module has been started, so modules start even
        // when a failure was already reported. The listener runs before initialized is set: if
        // onInitializationCompleted throws, initialized stays false and StartupTasks do not run.
        if (!initializationFailed) {
            Builder.getIxleraListener(builder).onInitializationCompleted();
            initialized = true;
            StartupTasks.getInstance().run();
            return;
        }
        Builder.getIxleraListener(builder).onInitializationFailed();
    }

    /**
     * These getters read Builder's static fields directly, so values are visible as soon as the
     * Builder setters run, even before build().
     */
    public static String getAppId() {
        return Builder.getAppId();
    }

    /**
     * Throws NullPointerException if called before Builder.with has stored an Application. The
     * widget layouts read density and colours through this method.
     */
    public static Context getApplicationContext() {
        return Builder.getApplication().getApplicationContext();
    }
    public static String getBaseUrl(){
        return Builder.getBaseUrl();
    }

    public static String getClientApiKey() {
        return Builder.getClientApiKey();
    }

    public static MessagingServiceType getMessagingService() {
        return Builder.getMessagingService();
    }

    public static String getSalt() {
        return Builder.getSalt();
    }

    public static boolean getIxleraDebugMode() {
        return Builder.getIxleraDebugMode();
    }

    /**
     * Only the salt is taken from the config. A null config is ignored, but a config whose salt is
     * null clears any salt set on the Builder.
     */
    public static void setInitializationConfig(InitializationConfig config) {
        if(config != null){
            Builder.setSalt(config.getSalt());
        }
    }

    /**
     * The Builder for Ixlera SDK.
     *
     * <p/>
     * Allows to configure Ixlera and create a {@link Builder} instance.
     */
    public static class Builder {
        /**
         * Static fields are shared by every Builder. A later Builder.with or setter call
         * overwrites them for all instances and for Ixlera's getters.
         */
        private static Application application;

        private static String clientApiKey;
        private static String appId;
        private static String baseUrl;
        private static String requestValidationSalt;
        private static MessagingServiceType messagingServiceType;
        private static boolean debugMode;
        private static HostApplicationType hostApplicationType = HostApplicationType.UNKNOWN;
        private static String hostApplicationSdkPluginVersion = null;
        private static Boolean initialDoNotTrack = null;
        private static boolean crashHandlingEnabled = false;
        private static boolean rxJavaErrorHandlingEnabled = true;
        /**
         * Per-instance fields, read from the Builder passed to build(). They start as the NULL
         * listeners so initialization never receives null.
         */
        private OnRegisterForPushListener pushRegistrationListener = OnRegisterForPushListener.NULL;
        private OnLocationUpdateListener locationUpdateListener = OnLocationUpdateListener.NULL;
        private IxleraListener ixleraListener = IxleraListener.NULL;
        private String notificationDefaultChannelName;
        private String notificationDefaultChannelId;
        private String notificationHighPriorityChannelName;
        private String notificationHighPriorityChannelId;



        private Builder(@NonNull Application application, @NonNull String clientApiKey, @NonNull String appId) {
            if (application == null) {
                throw new NullPointerException("Application may not be null.");
            }

            if (clientApiKey == null) {
                throw new NullPointerException("Client Api Key may not be null.");
            }

            if (appId == null) {
                throw new NullPointerException("Application ID may not be null.");
            }

            // These are static, so constructing a second Builder replaces the values used by the
            // first.
            Builder.application = application;
            Builder.clientApiKey = clientApiKey;
            Builder.appId = appId;

            // Channel names default from the app ID: with appId "shop" they become "shop" and
            // "shopHigh Priority".
            notificationDefaultChannelName = appId;
            notificationDefaultChannelId = "ixlera_default_channel_id";
            notificationHighPriorityChannelName = appId + "High Priority";
            notificationHighPriorityChannelId = "ixlera_high_channel_id";

        }

        /**
         * Create a new instance of {@link Builder} with app-specific configuration.
         *
         * @param application Your host {@code Application} instance.
         * @param clientApiKey Your Ixlera client API key.
         * @param appId Your application ID.
         * @return A new Builder object that you can configure further.
         */
        public static Builder with(@NonNull Application application, @NonNull String clientApiKey, @NonNull String appId) {
            return new Builder(application, clientApiKey, appId);
        }

        public Builder baseUrl(@NonNull String baseUrl) {
            Builder.baseUrl = baseUrl;
            return this;
        }

        static Application getApplication() {
            return application;
        }

        static String getAppId() {
            return appId;
        }

        static String getClientApiKey() {
            return clientApiKey;
        }

        static String getBaseUrl(){return baseUrl;}

        static MessagingServiceType getMessagingService() {
            return messagingServiceType;
        }

        static boolean getIxleraDebugMode() {
            return debugMode;
        }

        static String getSalt() {
            return requestValidationSalt;
        }

        static void setSalt(String requestValidationSalt){
            Builder.requestValidationSalt = requestValidationSalt;
        }

        /**
         * These take the Builder explicitly because channel settings and listeners are instance
         * fields, unlike the static options.
         */
        static String getNotificationDefaultChannelId(Builder builder) {
            return builder.notificationDefaultChannelId;
        }

        static String getNotificationDefaultChannelName(Builder builder) {
            return builder.notificationDefaultChannelName;
        }

        static String getNotificationHighPriorityChannelId(Builder builder) {
            return builder.notificationHighPriorityChannelId;
        }

        static String getNotificationHighPriorityChannelName(Builder builder) {
            return builder.notificationHighPriorityChannelName;
        }

        /**
         * Provides a callback to handle push device token registration.
         *
         * @param listener Your listener implementation.
         * @return The Builder that you can configure further.
         */
        public Builder pushRegistrationRequired(@NonNull OnRegisterForPushListener listener) {
            // A null listener becomes OnRegisterForPushListener.NULL, so Client.init always
            // receives a non-null listener.
            pushRegistrationListener = listener == null ? OnRegisterForPushListener.NULL : listener;
            return this;
        }

        static OnRegisterForPushListener getPushRegistrationListener(Builder builder) {
            return builder.pushRegistrationListener;
        }

        /**
         * Provides a {@link OnLocationUpdateListener} callback for location updates.
         *
         * @param listener Your listener implementation.
         * @return The Builder that you can configure further.
         */
        public Builder locationUpdateRequired(@NonNull OnLocationUpdateListener listener) {
            locationUpdateListener = listener == null ? OnLocationUpdateListener.NULL : listener;
            return this;
        }

        static OnLocationUpdateListener getLocationUpdateListener(Builder builder) {
            return builder.locationUpdateListener;
        }

        public Builder mesaggingServiceType(MessagingServiceType messagingServiceType) {
            Builder.messagingServiceType = messagingServiceType;
            return this;
        }

        /**
         * Writes the same static salt that Ixlera.setInitializationConfig may overwrite later.
         */
        public Builder setRequestValidationSalt(String requestValidationSalt) {
            Builder.requestValidationSalt = requestValidationSalt;
            return this;
        }

        public Builder ixleraDebugMode(boolean debugMode) {
            Builder.debugMode = debugMode;
            return this;
        }

        public Builder initializationListener(@NonNull IxleraListener listener) {
            ixleraListener = listener == null ? IxleraListener.NULL : listener;
            return this;
        }

        static IxleraListener getIxleraListener(Builder builder) {
            return builder.ixleraListener;
        }


        /**
         * Changes the default push notification channel's id.
         * The default value is "ixlera_default_channel_id".
         *
         * @param channelId New channel id.
         */
        public Builder notificationDefaultChannelId(@NonNull String channelId) {
            // Channel setters store the value without a check; the last call before build() wins.
            notificationDefaultChannelId = channelId;
            return this;
        }

        /**
         * Changes the default push notification channel's name.
         * The default value is the appId.
         *
         * @param channelName New channel name.
         */
        public Builder notificationDefaultChannelName(@NonNull String channelName) {
            notificationDefaultChannelName = channelName;
            return this;
        }

        /**
         * Changes the high priority push notification channel's id.
         * The default value is "ixlera_high_channel_id"
         *
         * @param channelId New channel id.
         */
        public Builder notificationHighPriorityChannelId(@NonNull String channelId) {
            notificationHighPriorityChannelId = channelId;
            return this;
        }

        /**
         * Changes the high priority push notification channel's name.
         * The default value is the appId + "High Priority".
         *
         * @param channelName New channel name.
         */
        public Builder notificationHighPriorityChannelName(@NonNull String channelName) {
            notificationHighPriorityChannelName = channelName;
            return this;
        }

        static HostApplicationType getHostApplicationType() {
            return hostApplicationType;
        }

        public Builder hostApplicationType(HostApplicationType hostApplicationType) {
            Builder.hostApplicationType = hostApplicationType;
            return this;
        }

        static String getHostApplicationSdkPluginVersion() {
            return hostApplicationSdkPluginVersion;
        }

        public Builder hostApplicationSDKPluginVersion(String hostApplicationSDKPluginVersion) {
            Builder.hostApplicationSdkPluginVersion = hostApplicationSDKPluginVersion;
            return this;
        }

        static Boolean getInitialDoNotTrack() {
            return initialDoNotTrack;
        }

        public Builder initialDoNotTrack(Boolean initialDoNotTrack) {
            Builder.initialDoNotTrack = initialDoNotTrack;
            return this;
        }

        static boolean getCrashHandlingEnabled() {
            return crashHandlingEnabled;
        }

        public Builder crashHandlingEnabled(boolean crashHandlingEnabled) {
            Builder.crashHandlingEnabled = crashHandlingEnabled;
            return this;
        }

        static boolean getRxJavaErrorHandlingEnabled() {
            return rxJavaErrorHandlingEnabled;
        }

        public Builder rxJavaErrorHandlingEnabled(boolean rxJavaErrorHandlingEnabled) {
            Builder.rxJavaErrorHandlingEnabled = rxJavaErrorHandlingEnabled;
            return this;
        }

        /**
         * Initializes the SDK with the configured values.
         */
        public void build() {
            // Passes this instance, so its own listeners and channel settings are used. Static
            // options come from whichever Builder call set them last.
            Ixlera.build(this);
        }

    }




}
