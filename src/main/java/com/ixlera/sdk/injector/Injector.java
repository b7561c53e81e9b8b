package com.ixlera.sdk.injector;

import android.os.Bundle;

import com.ixlera.sdk.core.listeners.OnLocationUpdateListener;
import com.ixlera.sdk.core.types.exceptions.DecryptionException;
import com.ixlera.sdk.injector.callback.OnNotificationListener;
import com.ixlera.sdk.injector.inapp.OnInAppListener;
import com.ixlera.sdk.injector.net.exception.ValidationException;

import io.reactivex.rxjava3.annotations.Nullable;

import java.util.Map;

/**
 * Static access point to the Injector SDK module.
 * You shouldn't create instances of this class.
 */

public abstract class Injector {

    /**
     * Holds the single module instance and is null until init runs, so init must be called before
     * any other static method here.
     */
    private static InjectorSDK purchaseModule;

    /**
     * Handles a push payload delivered as a Bundle.
     *
     * @param message the push payload
     * @return true if ixlera push, false otherwise
     */
    public static boolean handlePushPayload(Bundle message) {
        // Only the Ixlera push keys are copied out of the Bundle before processing. A null
        // Bundle is treated as an empty payload and returns false.
        return purchaseModule.handlePushPayload(message);
    }

    /**
     * Handles a push payload delivered as a data map.
     *
     * @param remoteMessage the push payload
     * @return true if ixlera push, false otherwise
     */
    public static boolean handlePushPayload(Map<String, String> remoteMessage) {
        // Processing also acts on the payload: it may show a notification, run a silent SDK
        // command or show a test in-app.
        return purchaseModule.processPushPayload(remoteMessage);
    }

    /**
     * Forces the in-app message to close.
     *
     * @param token identifier passed to the in-app manager
     */
    public static void closeInAppMessage(String token) {
        purchaseModule.closeInAppMessage(token);
    }

    /**
     * @param remoteMessage a payload sent with Ixlera push notification
     * @return map with content decrypted
     */
    public static Map<String, String> decryptPushPayload(Map<String, String> remoteMessage) throws DecryptionException {
        // When the content is encrypted, the passed map is changed in place and the same instance
        // is returned.
        return purchaseModule.decryptPushPayload(remoteMessage);
    }

    /**
     * @param remoteMessage a payload sent with Ixlera push notification
     * @return a SilentCommand parsed from message, or null if the payload is not a silent command.
     * Throws ValidationException if given data could not be transformed to a valid SilentCommand object
     */
    @Nullable
    public static SilentCommand getSilentCommand(Map<String, String> remoteMessage) throws ValidationException {
        // The issuer and content type are checked first, so a non-command payload returns null
        // without being parsed. ValidationException can only come from a payload that passed this
        // check.
        if (isSilentCommand(remoteMessage))
            return purchaseModule.getSilentCommand(remoteMessage);
        return null;
    }

    /**
     * Initializes the module. May be called only once.
     *
     * @throws ExceptionInInitializerError if the module was already initialized
     */
    public static void init(boolean isSandbox, OnLocationUpdateListener locationListener, String apiKey, String apiSecret, String sdkKey, String oauth_key) {
        // A second call throws instead of replacing the instance, so listeners registered through
        // the first instance stay in effect.
        if (purchaseModule != null) {
            throw new ExceptionInInitializerError("Init method can be called only once");
        }
        // Building the module starts a background in-app availability check and registers it for
        // push click events.
        purchaseModule = new InjectorSDK(isSandbox, locationListener, apiKey, apiSecret, sdkKey, oauth_key);
    }

    /**
     * Checks whether the content of the received push notification is encrypted
     *
     * @param data the content of the received push notification
     * @return True if push is encrypted, otherwise false
     */
    public static boolean isPushEncrypted(Map<String, String> data) {
        return purchaseModule.isPushEncrypted(data);
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera silent command or not.
     *
     * @param data a payload sent within push notification
     * @return true, if Map object contains Ixlera silent command
     */
    public static boolean isSilentCommand(Map<String, String> data) {
        return purchaseModule.isSilentCommand(data);
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera silent sdk command or not.
     *
     * @param data a payload sent within push notification
     * @return true, if Map object contains Ixlera silent sdk command
     */
    public static boolean isSilentCommandSdk(Map<String, String> data) {
        return purchaseModule.isSilentCommandSdk(data);
    }


    /**
     * This method could be used to check whether received Map object is a Ixlera push.
     *
     * @param data a payload sent within push notification
     * @return true, if Map object is a Ixlera push
     */
    public static boolean isIxleraPush(Map<String, String> data) {
        return purchaseModule.isIxleraPush(data);
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera simple push.
     *
     * @param data a payload sent within push notification
     * @return true, if Map object is a Ixlera simple push
     */
    public static boolean isIxleraSimplePush(Map<String, String> data) {
        return purchaseModule.isIxleraSimplePush(data);
    }

    /**
     * Removes currently set OnInAppListener (if any).
     */
    public static void removeInAppListener() {
        purchaseModule.removeInAppListener();
    }

    /**
     * Removes currently set OnNotificationListener (if any).
     */
    public static void removeNotificationListener() {
        // The listener is reset to a no-op object rather than null, so later notification events
        // are dropped without error.
        purchaseModule.clearNotificationListener();
    }

    /**
     * Register an OnInAppListener.
     *
     * @param listener instance of OnInAppListener
     */
    public static void setOnInAppListener(OnInAppListener listener) {
        purchaseModule.setOnInAppListener(listener);
    }

    /**
     * Register an OnNotificationListener.
     * The listener receives notification received, dismissed, clicked and action button clicked events
     *
     * @param listener instance of OnNotificationListener
     */
    public static void setOnNotificationListener(OnNotificationListener listener) {
        purchaseModule.setOnNotificationListener(listener);
    }
}
