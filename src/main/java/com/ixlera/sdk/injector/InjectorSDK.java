package com.ixlera.sdk.injector;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlera.sdk.AccountManagerProvider;
import com.ixlera.sdk.EventListener;
import com.ixlera.sdk.ListenerDispatcher;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.PushClickNotifier;
import com.ixlera.sdk.Decryptor;
import com.ixlera.sdk.ApiClientFactory;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.listeners.OnLocationUpdateListener;
import com.ixlera.sdk.core.types.enums.ClientSessionEndReason;
import com.ixlera.sdk.core.types.exceptions.DecryptionException;
import com.ixlera.sdk.injector.callback.OnNotificationListener;
import com.ixlera.sdk.injector.callback.model.NotificationInfo;
import com.ixlera.sdk.injector.inapp.IInAppOperationsManager;
import com.ixlera.sdk.injector.inapp.InAppOperationsManager;
import com.ixlera.sdk.injector.inapp.OnInAppListener;
import com.ixlera.sdk.injector.net.exception.ValidationException;
import com.ixlera.sdk.injector.net.model.ContentType;
import com.ixlera.sdk.injector.net.model.MessageType;
import com.ixlera.sdk.injector.net.model.push.notification.IxleraNotification;
import com.ixlera.sdk.Collector;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import static com.ixlera.sdk.injector.IxleraPushKeys.CONTENT;
import static com.ixlera.sdk.injector.IxleraPushKeys.CONTENT_ENCRYPTION;
import static com.ixlera.sdk.injector.IxleraPushKeys.CONTENT_ENCRYPTION_DECRYPTED;
import static com.ixlera.sdk.injector.IxleraPushKeys.CONTENT_ENCRYPTION_ENCRYPTED;
import static com.ixlera.sdk.injector.IxleraPushKeys.CONTENT_TYPE;
import static com.ixlera.sdk.injector.IxleraPushKeys.ISSUER;
import static com.ixlera.sdk.injector.IxleraPushKeys.MESSAGE_TYPE;
import static com.ixlera.sdk.injector.IxleraPushKeys.IXLERA_ISSUER;

/**
 * Implementation behind Injector. As an EventListener it turns PushClickNotifier events into
 * OnNotificationListener callbacks.
 */
class InjectorSDK implements EventListener {
    private final String apiKey;
    private final String apiSecret;
    private final String sdkKey;
    private final String sdkSecret;
    private final OnLocationUpdateListener locationListener;

    /**
     * These three fields are read once at construction, so Ixlera must already be set up when
     * this object is created.
     */
    private final Gson gson = ApiClientFactory.getInstance().getGson();
    private final Context context = Ixlera.getApplicationContext();
    private final IInAppOperationsManager inAppManager = InAppOperationsManager.getInstance();

    /**
     * Starts as the no-op listener so that handleEvent can call it without a null check.
     * clearNotificationListener restores it.
     */
    @NonNull
    private OnNotificationListener notificationListener = OnNotificationListener.NULL;
    private boolean issuerMatched = false;

    public InjectorSDK(boolean isSandbox, OnLocationUpdateListener locationListener, String apiKey, String apiSecret, String sdkKey, String sdkSecret) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.sdkKey = sdkKey;
        this.sdkSecret = sdkSecret;
        this.locationListener = locationListener;

        // check available in-app messages off the calling thread
        Completable.fromAction(this::checkInAppAvailability)
                .subscribeOn(Schedulers.io())
                .subscribe(InjectorSDK::runNoOp, InjectorSDK::logError);

        // The instance registers with both dispatchers, but handleEvent acts only on events whose
        // collector is exactly PushClickNotifier.
        ListenerDispatcher.getInstance().addListener(this);
        PushClickNotifier.getInstance().addListener(this);
    }

    @Override
    public void onEvent(Collector collector, HashMap<String, Object> data) {
        // The classes are compared exactly, so a subclass of PushClickNotifier is not matched.
        if (collector.getClass() == PushClickNotifier.class) {
            try {
                String eventType = (String) data.get(PushClickNotifier.actionKey);
                // Java assertions are off by default. A missing action instead fails at equals
                // below, and the catch block swallows that exception.
                assert eventType != null;
                String pushHash = (String) data.get(PushClickNotifier.hashKey);
                String pushTitle = (String) data.get(PushClickNotifier.titleKey);
                NotificationInfo notificationInfo = new NotificationInfo(pushHash, pushTitle, (HashMap<String, String>) data.get(PushClickNotifier.payloadKey));
                // Each action string maps to at most one callback. An unknown action calls
                // nothing.
                if (eventType.equals("push.view")) {
                    notificationListener.onNotificationReceived(notificationInfo);
                }
                if (eventType.equals("push.dismiss")) {
                    notificationListener.onNotificationDismissed(notificationInfo);
                }
                if (eventType.equals("push.click")) {
                    notificationListener.onNotificationClicked(notificationInfo);
                }
                if (eventType.equals("push.button.click")) {
                    // The button title is read only for button clicks and is null if the event
                    // lacks it.
                    String actionBtnTitle = (String) data.get(PushClickNotifier.actionButtonTitleKey);
                    notificationListener.onActionButtonClicked(notificationInfo, actionBtnTitle);
                }
            } catch (Exception ignore) {
                // malformed events are ignored
            }
        }
    }

    /**
     * Processes a push payload and, if enabled, shows the notification, runs the silent sdk command or shows the test in-app.
     *
     * @param remoteMessage a payload sent with Ixlera push notification
     * @return true if ixlera push, false otherwise
     */
    public boolean processPushPayload(Map<String, String> remoteMessage) {
        // This is recomputed on every call and is returned from every path. A Ixlera payload
        // with an unknown type, or with disabled settings, still returns true.
        issuerMatched = IXLERA_ISSUER.getKey().equals(remoteMessage.get(ISSUER.getKey()));
        boolean ixleraMessage = IXLERA_ISSUER.getKey().equals(remoteMessage.get(ISSUER.getKey()));
        ContentType contentType = ContentType.getByType(remoteMessage.get(CONTENT_TYPE.getKey()));
        MessageType messageType = MessageType.getByType(remoteMessage.get(MESSAGE_TYPE.getKey()));
        boolean customQuery = CONTENT_ENCRYPTION_ENCRYPTED.getKey().equals(remoteMessage.get(CONTENT_ENCRYPTION.getKey()));
        String content = remoteMessage.get(CONTENT.getKey());
        if (customQuery) {
            // The decrypted text replaces the raw content. If decryption yields null, nothing is
            // dispatched, but the issuer result is still returned.
            content = Decryptor.getInstance().decrypt(remoteMessage.get(CONTENT.getKey()));

        }
        // All four conditions are required. A payload failing any of them is only classified,
        // never acted on.
        if (ixleraMessage
                && !(contentType == ContentType.UNKNOWN)
                && !(messageType == MessageType.UNKNOWN)
                && content != null) {
            // Each branch also requires notifications and the SDK to be enabled. Otherwise a
            // recognized payload is silently ignored.
            if (contentType == ContentType.SIMPLE_PUSH && Ixlera.settings.notifications.enabled && Ixlera.settings.sdk.isSDKEnabled()) {
                IxleraNotification.createNotification(content, remoteMessage, gson, context, apiKey, apiSecret, sdkKey, sdkSecret);
                return issuerMatched;
            } else if (contentType == ContentType.SILENT_SDK_COMMAND && Ixlera.settings.notifications.enabled && Ixlera.settings.sdk.isSDKEnabled()) {
                try {
                    // Gson returns null for empty content, and handleSilentCommand skips a null
                    // command.
                    SilentCommand silentCommand = parseSilentCommand(content);
                    handleSilentCommand(silentCommand);
                } catch (ValidationException e) {
                    e.printStackTrace();
                }
                return issuerMatched;
            } else if (contentType == ContentType.IN_APP_TEST && Ixlera.settings.notifications.enabled && Ixlera.settings.sdk.isSDKEnabled()) {
                try {
                    // A null result from parseCampaignJson makes showTestInApp do nothing.
                    HashMap<String, Object> contentHashMap = parseCampaignJson(content);
                    showTestInApp(contentHashMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return issuerMatched;
            }
        }

        return issuerMatched;
    }

    public boolean isPushEncrypted(Map<String, String> data) {
        return CONTENT_ENCRYPTION_ENCRYPTED.getKey().equals(data.get(CONTENT_ENCRYPTION.getKey()));
    }

    /**
     * Returns null on any failure, including a campaignHash that is not a String. For example,
     * {"campaignHash": 5} parses 5 as a Double, the cast fails, and the result is null.
     */
    private HashMap<String, Object> parseCampaignJson(String contentHashMap) {
        HashMap<String, Object> result;
        try {
            Gson gSon = new Gson();
            Type type = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            result = gSon.fromJson(contentHashMap, type);
            String campaignHash = (String) result.get("campaignHash");
        } catch (Exception e) {
            return null;
        }
        return result;
    }

    /**
     * Clears currently set OnNotificationListener
     */
    public void clearNotificationListener() {
        notificationListener = OnNotificationListener.NULL;
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera silent command or not.
     *
     * @param remoteMessage a payload sent within push notification
     * @return true, if Map object contains Ixlera silent command
     */
    public boolean isSilentCommand(Map<String, String> remoteMessage) {
        // SILENT_COMMAND is a different type from SILENT_SDK_COMMAND. processPushPayload acts only
        // on the SDK type.
        return isIxleraPush(remoteMessage) &&
                ContentType.getByType(
                        remoteMessage
                                .get(CONTENT_TYPE.getKey()))
                        == ContentType.SILENT_COMMAND;
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera silent sdk command or not.
     *
     * @param remoteMessage a payload sent within push notification
     * @return true, if Map object contains Ixlera silent sdk command
     */
    public boolean isSilentCommandSdk(Map<String, String> remoteMessage) {
        return isIxleraPush(remoteMessage) &&
                ContentType.getByType(
                        remoteMessage
                                .get(CONTENT_TYPE.getKey()))
                        == ContentType.SILENT_SDK_COMMAND;
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera simple push or not.
     *
     * @param remoteMessage a payload sent within push notification
     * @return true, if Map object is a Ixlera simple push
     */
    public boolean isIxleraSimplePush(Map<String, String> remoteMessage) {
        return isIxleraPush(remoteMessage) &&
                ContentType.getByType(
                        remoteMessage
                                .get(CONTENT_TYPE.getKey()))
                        == ContentType.SIMPLE_PUSH;
    }

    /**
     * This method could be used to check whether received Map object is a Ixlera push.
     *
     * @param remoteMessage a payload sent within push notification
     * @return true, if Map object is a Ixlera push
     */
    public boolean isIxleraPush(Map<String, String> remoteMessage) {
        // Only the issuer field is checked here. Content type and encryption are not checked.
        return IXLERA_ISSUER.getKey().equals(remoteMessage.get(ISSUER.getKey()));
    }

    /**
     * @param remoteMessage a payload sent within push notification
     * @return returns a SilentCommand parsed from message, or throws ValidationException if given data could not be transformed to a valid SilentCommand object
     */
    public SilentCommand getSilentCommand(Map<String, String> remoteMessage) throws ValidationException {
        // The content is parsed exactly as stored. For an encrypted payload, call
        // decryptPushPayload first.
        return parseSilentCommand(remoteMessage.get(CONTENT.getKey()));
    }

    private void checkInAppAvailability() {
        inAppManager.checkAvailableInApps(true);
    }

    private static void runNoOp() {
        //no-op
    }

    private static void logError(Throwable e) {
        Logger.error("InjectorSDK", e.toString());
    }

    /**
     * The result is null for null or empty input, and validation runs only on a parsed object.
     */
    private SilentCommand parseSilentCommand(String remoteMessage) throws ValidationException {
        SilentCommand silentCommand = gson.fromJson(remoteMessage, SilentCommand.class);
        if (silentCommand != null) {
            silentCommand.validate();
        }
        return silentCommand;
    }

    /**
     * Copies the Ixlera push keys from the Bundle and processes them as a push payload.
     *
     * @param message the push payload
     * @return true if ixlera push, false otherwise
     */
    public boolean handlePushPayload(Bundle message) {
        // Keys other than these five are dropped. A value that is not a String fails the cast with
        // ClassCastException.
        Map<String, String> map = new HashMap<>();
        if (message != null) {
            map.put(ISSUER.getKey(), (String) message.get(ISSUER.getKey()));
            map.put(CONTENT_TYPE.getKey(), (String) message.get(CONTENT_TYPE.getKey()));
            map.put(MESSAGE_TYPE.getKey(), (String) message.get(MESSAGE_TYPE.getKey()));
            map.put(CONTENT.getKey(), (String) message.get(CONTENT.getKey()));
            map.put(CONTENT_ENCRYPTION.getKey(), (String) message.get(CONTENT_ENCRYPTION.getKey()));
        }
        return processPushPayload(map);
    }

    /**
     * Removes currently set OnInAppListener (if any).
     */
    public void removeInAppListener() {
        inAppManager.removeInAppListener();
    }

    /**
     * @param remoteMessage a payload sent with Ixlera push notification.
     *                      If the content is encrypted, it is decrypted in place
     * @return map with content decrypted
     */
    public Map<String, String> decryptPushPayload(Map<String, String> remoteMessage) throws DecryptionException {
        // The argument itself is modified, so an unmodifiable map throws
        // UnsupportedOperationException here.
        if (CONTENT_ENCRYPTION_ENCRYPTED.getKey().equals(remoteMessage.get(CONTENT_ENCRYPTION.getKey()))) {
            String decryptedContent = Decryptor.getInstance().decrypt(remoteMessage.get(CONTENT.getKey()));
            if (decryptedContent == null) {
                throw new DecryptionException();
            }
            remoteMessage.put(CONTENT.getKey(), decryptedContent);
            // Marking the content as decrypted makes a repeated call return the map unchanged and
            // makes isPushEncrypted report false.
            remoteMessage.put(CONTENT_ENCRYPTION.getKey(), CONTENT_ENCRYPTION_DECRYPTED.getKey());
            return remoteMessage;
        }
        return remoteMessage;
    }

    private void handleSilentCommand(SilentCommand silentCommand) {
        if (silentCommand != null) {
            // A switch on a null String throws NullPointerException. Method names other than these
            // two are ignored.
            switch (silentCommand.getMethodName()) {
                case "GET_LOCATION":
                    locationListener.onLocationUpdateRequired();
                    break;
                case "SIGN_OUT":
                    AccountManagerProvider.getAccountManager().endSession(ClientSessionEndReason.SECURITY_EXCEPTION);
                    break;
            }
        }
    }

    private void showTestInApp(HashMap<String, Object> contentHashMap) {
        String campaignHash = null;
        String variantId = null;
        // Both keys must be present. Their values are cast to String, and any other type throws
        // ClassCastException, which the caller catches.
        if (contentHashMap != null && contentHashMap.containsKey("campaignHash") && contentHashMap.containsKey("variantId")) {
            campaignHash = (String) contentHashMap.get("campaignHash");
            variantId = (String) contentHashMap.get("variantId");
            inAppManager.showTestInApp(campaignHash, variantId);
        }
    }

    /**
     * Register an OnInAppListener.
     *
     * @param listener instance of OnInAppListener
     */
    public void setOnInAppListener(@Nullable OnInAppListener listener) {
        inAppManager.registerInAppListener(listener);
    }

    /**
     * Register an OnNotificationListener.
     * The listener receives notification received, dismissed, clicked and action button clicked events
     *
     * @param listener instance of OnNotificationListener
     */
    public void setOnNotificationListener(OnNotificationListener listener) {
        // Replaces any previous listener, so only one receives events at a time.
        notificationListener = listener;
    }

    /**
     * Forces the in-app message to close.
     *
     * @param token identifier passed to the in-app manager
     */
    public void closeInAppMessage(String token) {
        inAppManager.forceInAppClose(token);
    }
}
