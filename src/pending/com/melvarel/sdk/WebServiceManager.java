/*
 * Turns SDK events into HTTP requests and sends them, for either a legacy set of endpoints or a
 * newer device API, chosen by SMManager.useNewApi. dispatchEvent picks a builder, which fills a
 * RequestProperties with path, method and an ordered parameter map. It caches the event, turns the
 * map into a string and passes it to sendRequest, whose callback removes or marks the cached
 * event. retrySendingEvents later replays cached events marked Failed. The fetch methods reuse
 * sendRequest for GET calls, and every call waits for network and a completed first SetInfo.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.gson.b;

import syvazo.ContextExecutors;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

class WebServiceManager {
    private StorageManager storageManager;
    private DeviceManager deviceManager;

    public WebServiceManager() {}

    /**
     * Carries one request: the base path, the HTTP method, and a resource suffix appended after
     * the device part of the URL. The constructor takes the suffix second and the method third,
     * which is not the field order.
     */
    public static class RequestProperties {
        public String basePath;
        public String httpMethod;
        public String resourcePath;
        public LinkedHashMap<String, Object> params;

        public RequestProperties(String path, String secondaryPath, String method, LinkedHashMap<String, Object> map) {
            basePath = path;
            httpMethod = method;
            resourcePath = secondaryPath;
            params = map;
        }
    }

    /**
     * Builds the request for the legacy /Events and /Devices/Register endpoints.
     */
    public RequestProperties buildLegacyRequest(SMEvent event, Context context) {
        String basePath = "/Events";
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        String resourcePath = "";

        SMEventActionEnum action = event.getAction();
        StorageManager sM = getStorageManager();
        DeviceManager deM = getDeviceManager();

        Hashtable<String, String> data = event.Data;
        // Any action's Data table is sent when present; a null table leaves the key out.
        if (data != null) map.put("Data", data);

        switch (action) {
            case SetInfo: {
                basePath = "/Devices/Register";
                map.put("PlatformName", deM.getPlatformName());
                map.put("ProviderName", SMManager.isHuawei ? "Huawei" : "Google");

                String token = SMManager.deviceToken;
                map.put("DeviceToken", token != null ? token : "");

                map.put("Identity", "" + Build.MODEL);
                map.put("SystemVersion", "" + Build.VERSION.RELEASE);
                map.put("DeviceType", Build.MANUFACTURER + " " + Build.MODEL);
                map.put("Country", deM.getCountry(context));
                map.put("SDKVersion", "4.0.1");
                map.put("TimeZone", getDefaultTimeZone().getDisplayName(Locale.ENGLISH));

                // OptOut is "0" only when the stored NotificationEnabled flag is "true" and the OS
                // also allows notifications; either one off gives "1".
                map.put("OptOut", sM.getString(context, "NotificationEnabled").equals("true") && deM.areNotificationsEnabled(context) ? "0" : "1");
                map.put("IAMOptOut", sM.getString(context, "InAppMessageEnabled").equals("true") ? "0" : "1");
                map.put("IACOptOut", SMManager.inAppContentEnabled ? "0" : "1");
                map.put("GeofencingOptOut", getSMManager().isGeolocationEnabled() ? "0" : "1");
                map.put("LocationPermission", sM.getString(context, "SMLocationPermission").equals("true") ? "1" : "0");
                map.put("ExternalId", sM.getString(context, "SMExternalId"));
                break;
            }
            case InAppOptOut: {
                map.put("InAppOptOut", !sM.getString(context, "InAppMessageEnabled").equals("true") ? "1" : "0");
                break;
            }
            // ClickButton and ClickButtonCancel have no break and fall through into the push case,
            // so a button click also gets PushID and the IsIAM or IsIAC flag. BtnLabel is added
            // only for ClickButton.
            case ClickButton:
            case ClickButtonCancel: {
                if (action == SMEventActionEnum.ClickButton) {
                    map.put("BtnLabel", ((SMEventButtonClick) event).BtnLabel);
                }
                SMEventButtonClick clickEvt = (SMEventButtonClick)event;
                Hashtable<String, String> btnData = clickEvt.BtnData;
                if (btnData != null) {
                    map.put("BtnData", btnData);
                }
                map.put("BtnID", clickEvt.BtnID);
            }
            case PushReceived:
            case PushOpened: {
                SMEventAction push = (SMEventAction)event;
                map.put("PushID", push.PushID);
                // A plain push message type adds neither flag; DisplayMode, as its ordinal, is
                // sent only when an in-app content item is opened.
                switch (push.messageType) {
                    case inAppMessage: {
                        map.put("IsIAM", true);
                        break;
                    }
                    case inAppContent: {
                        map.put("IsIAC", true);
                        if (action.equals(SMEventActionEnum.PushOpened)) {
                            SMInAppContent.DisplayMode displayMode = ((SMEventPushOpened) push).displayMode;
                            if (displayMode != null) map.put("DisplayMode", displayMode.ordinal());
                        }
                        break;
                    }
                }
                break;
            }
            case UserRegistration:
            case UserUnregistration:
            case UserLogin:
            case UserLogout: {
                SMEventUser user = (SMEventUser)event;
                String profile = user.Profile;
                // Profile wins when it is non-null and non-empty; otherwise Email is used. For
                // example, Profile "" and Email "a@b" sends "a@b".
                map.put("Email", profile != null && !profile.equals("") ? user.Profile : user.Email);
            }
        }

        map.put("Action", action.toString());
        map.put("DeviceID", sM.getString(context, "SMUniqueID"));
        // Time is the event's own creation timestamp, while LastTry is the moment this request is
        // built, so a retried event keeps its original Time.
        map.put("Time", event.timestamp);
        map.put("LastTry", currentTime());
        map.put("TryCount", event.tryCount);

        return new RequestProperties(basePath, resourcePath, "POST", map);
    }

    /**
     * Builds the request for the /api/mobile/v1/sdk/devices endpoint.
     */
    public RequestProperties buildApiRequest(SMEvent event, Context context) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        LinkedHashMap<String, Object> data;
        String basePath = "/api/mobile/v1/sdk/devices";
        String resourcePath = "";
        String method = "POST";

        SMEventActionEnum action = event.getAction();
        if (action == SMEventActionEnum.SetInfo) {
            SMEventSetInfo setInfoEvt = ((SMEventSetInfo)event);
            // Only the first SetInfo uses POST; later ones use PUT on the same path.
            if (!setInfoEvt.firstCall) method = "PUT";
            addSetInfoFields(map, setInfoEvt, context);
        } else {

            data = new LinkedHashMap<>();
            addEventHeaders(map, event, context);
            switch (action) {
                case UserLogin:
                case UserRegistration:
                case UserUnregistration:
                // The user actions fall through into UserCustomEvent after adding "profile", so
                // they are sent as custom events with name and properties too. Actions not listed
                // here get the headers and an empty data map but no type or dataschema.
                case UserLogout: {
                    SMEventUser userEvt = (SMEventUser)event;
                    data.put("profile", userEvt.Profile);
                }
                case UserCustomEvent: {
                    data.put("name", event.name);
                    data.put("properties", event.Data);
                    map.put("type", "sdc.mobile.sdk.events.custom");
                    map.put("dataschema", "#/sdc/events/mobilesdk/customevent/v1");
                    break;
                }
                case ClickButton:
                case PushReceived:
                case PushOpened: {
                    SMEventAction pushEvt = (SMEventAction)event;

                    String type = "";
                    switch (pushEvt.messageType) {
                        case inAppMessage: {
                            type = "iam";
                            break;
                        }
                        case inAppContent: {
                            type = "iac";
                            break;
                        }
                        default: {
                            type = "push";
                        }
                    }
                    // The type drops the first four characters of the lowercased action name. For
                    // example, PushReceived gives "pushreceived", type
                    // "sdc.mobile.sdk.events.received" and schema ".../pushreceived/v1".
                    // ClickButton would give "kbutton", but both keys are overwritten below.
                    String eventName = (action.toString()).toLowerCase();
                    map.put("type", "sdc.mobile.sdk.events." + eventName.substring("push".length()));
                    map.put("dataschema", "#/sdc/events/mobilesdk/" + eventName + "/v1");
                    data.put("external_reference", pushEvt.PushID);
                    data.put("message_type", type);
                    Hashtable<String, String> pushData = event.Data;
                    if (pushData != null) data.put("data", pushData);
                    if (action == SMEventActionEnum.ClickButton) {
                        map.put("type", "sdc.mobile.sdk.events.clicked");
                        map.put("dataschema", "#/sdc/events/mobilesdk/pushclicked/v1");
                        SMEventButtonClick clickEvt = (SMEventButtonClick)pushEvt;
                        data.put("button_id", clickEvt.BtnID);
                        Hashtable<String, String> btnData = clickEvt.BtnData;
                        if (btnData != null) data.put("button_data", btnData);
                    }
                }
            }
            map.put("data", data);

            // Retry fields appear only from the second try on. For example, tryCount 3 sends
            // retrycount 2 and the current time as lastretrytime.
            if (event.tryCount > 1) {
                map.put("lastretrytime", formatDate(currentTime()));
                map.put("retrycount", event.tryCount-1);
            }
            resourcePath = "/events";
        }

        return new RequestProperties(basePath, resourcePath, method, map);
    }

    /**
     * Writes the envelope fields shared by every non-SetInfo event on the new API. The device
     * unique ID from storage appears both in "source" and in "sdkdevice", and "time" is the event
     * timestamp in formatDate's UTC form.
     */
    public void addEventHeaders(LinkedHashMap<String, Object> map, SMEvent event, Context context) {
        String deviceUniqueID = getStorageManager().getString(context, "SMUniqueID");
        map.put("id", event.id.toString());
        map.put("source", "sdc/mobile/sdk/device/" + deviceUniqueID);
        map.put("datacontenttype", "application/json");
        map.put("time", formatDate(event.timestamp));
        map.put("specversion", "1.0");

        map.put("sdktype", "android-library");
        map.put("sdkos", "android");
        map.put("sdkversion", "4.0.1");
        map.put("sdkdevice", deviceUniqueID);
    }

    /**
     * Adds only the fields named in the event's list, so a SetInfo can update part of the device
     * record. Legacy names such as SMTimeZone or NotificationAllowedByOS map onto the same output
     * key as their new-API names, and unknown names add nothing.
     */
    public void addSetInfoFields(LinkedHashMap<String, Object> map, SMEventSetInfo setInfoEvt, Context context) {
        StorageManager sM = getStorageManager();
        DeviceManager deM = getDeviceManager();

        // An empty list is filled with all sixteen default names in place, so the event object
        // itself keeps the full list from then on.
        if (setInfoEvt.fields.size() == 0) setInfoEvt.fields.addAll(Arrays.asList("operating_system", "provider",
                "device_name", "device_identity", "app_id", "push_token", "system_version", "language",
                "sdk_version", "timezone", "push_optin", "iam_enabled", "iac_enabled", "geo_enabled", "app_version", "framework_type"));

        for (String field : setInfoEvt.fields) {
            String token = "";
            switch (field) {
                case "push_token":
                    token = SMManager.deviceToken;
                    token = token != null ? token : "";
                    map.put("push_token", token);
                    break;
                case "push_optin":
                case "NotificationAllowedByOS":
                    map.put("push_optin",
                            sM.getString(context, "NotificationEnabled").equals("true")
                                    && deM.areNotificationsEnabled(context) ? "optin" : "optout");
                    break;
                case "iam_enabled":
                    map.put("iam_enabled", sM.getString(context, "InAppMessageEnabled").equals("true"));
                    break;
                case "iac_enabled":
                    map.put("iac_enabled", SMManager.inAppContentEnabled);
                    break;
                case "framework_type":
                    map.put("framework_type", SMManager.frameworkType);
                    break;
                case "geo_enabled":
                case "SMLocationPermission":
                    // geo_enabled needs both the manager's geolocation switch and the stored
                    // location permission flag "true", unlike the legacy request, which reports
                    // them as two separate values.
                    map.put("geo_enabled", getSMManager().isGeolocationEnabled() &&
                            sM.getString(context, "SMLocationPermission").equals("true"));
                    break;
                case "language":
                    map.put("language", deM.getLanguage(context));
                    break;
                case "operating_system":
                    map.put("operating_system", "android");
                    break;
                case "provider":
                    map.put("provider", SMManager.isHuawei ? "huawei" : "google");
                    break;
                case "device_name":
                    map.put("device_name", "" + Build.MODEL);
                    break;
                case "device_identity":
                    map.put("device_identity", Build.MANUFACTURER + " " + Build.MODEL);
                    break;
                case "SMSDKVersion":
                case "sdk_version":
                    map.put("sdk_version", "4.0.1");
                    break;
                case "SMTimeZone":
                case "timezone":
                    map.put("timezone", deM.getTimeZone());
                    break;
                case "app_version":
                    map.put("app_version", deM.getAppVersion(context));
                    break;
                case "app_id":
                    map.put("app_id", SMManager.appId);
                    break;
                case "SMSystemVersion":
                case "system_version":
                    map.put("system_version", "" + Build.VERSION.RELEASE);
                    break;
            }
        }
    }

    /**
     * Produces millisecond ISO-style text in UTC with a literal Z, whatever the device time zone.
     * A new formatter is made on each call, so calls do not share formatter state.
     */
    public String formatDate(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestamp));
    }

    /**
     * Time, time zone, caller, managers and executor are all obtained through these public
     * methods, so the builders and senders read them from one place.
     */
    public long currentTime() {
        return System.currentTimeMillis();
    }

    public TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    public WebServiceCaller createCaller() {
        return new WebServiceCaller();
    }


    /**
     * Both managers are created on first use and then reused by this instance.
     */
    public DeviceManager getDeviceManager() {
        if (deviceManager == null) deviceManager = new DeviceManager();
        return deviceManager;
    }

    public StorageManager getStorageManager() {
        if (storageManager == null) storageManager = new StorageManager();
        return storageManager;
    }

    public SMManager getSMManager() {
        return SMManager.getInstance();
    }

    public Executor getExecutor(Context context) {
        return ContextExecutors.forContext(context);
    }

    /**
     * Returns true only when a caller was started; the callback then reports the outcome later.
     * Without network it sets SMManager's pendingCall flag and returns false. When the first
     * SetInfo is not done, it returns false and only logs.
     */
    public boolean sendRequest(Context context, String basePath, String httpMethod, String data, String action, SMCallback callback, String resourcePath, boolean isSetInfo) {
        SMManager sM = getSMManager();
        String deviceID;

        if (getDeviceManager().isNetworkAvailable(context)) {
            // Until SMManager.setInfoDone is set, only a request with action "SetInfo" and
            // isSetInfo true gets through. dispatchEvent passes isSetInfo true only for the first
            // SetInfo, so that request can register the device before anything else.
            if (SMManager.setInfoDone || (action.equals("SetInfo") && isSetInfo)) {
                SMLog.d("SM_SDK", "Execute call: " + action);
                WebServiceCaller call = createCaller();
                // Only the legacy register endpoint is called without a device segment; every
                // other path gets "/" plus the stored unique ID before the resource suffix.
                if (basePath.equals("/Devices/Register")) {
                    deviceID = "";
                } else {
                    deviceID = "/" + getStorageManager().getString(context, "SMUniqueID");
                }
                call.execute(basePath, httpMethod, data, action, resourcePath, deviceID, context, callback);
                return true;
            } else {
                SMLog.d("SM_SDK", "1st SetInfo not done yet. Call not executed: "+action);
            }
        } else {
            sM.pendingCall = true;
        }
        return false;
    }

    /**
     * Sends a new event with no extra callback, so it is cached first and retried later if it
     * fails.
     */
    public void sendEvent(Context context, SMEvent event) {
        dispatchEvent(context, event, false, null);
    }

    public void fetchInAppContent(Context context, SMCallback callback) {
        if (SMManager.useNewApi)
            sendRequest(context, "/api/mobile/v1/sdk/devices", "GET", "", "Get In-App content", callback, "/iac", false);
        else
            sendRequest(context, "/IAC", "GET", "", "Get In-App content", callback, "", false);
    }

    /**
     * A dateFilter of 0 means no date segment; any other value is appended as "/date/" plus
     * formatDate's UTC text. The legacy endpoint ignores the filter.
     */
    public void fetchInAppMessages(Context context, long dateFilter, SMCallback callback) {
        if (SMManager.useNewApi) {
            String date = dateFilter == 0 ? "" : "/date/" + formatDate(dateFilter);
            sendRequest(context, "/api/mobile/v1/sdk/devices", "GET", "", "Get In-App messages", callback, "/iam" + date, false);
        } else {
            sendRequest(context, "/IAM", "GET", "", "Get In-App messages", callback, "", false);
        }
    }

    /**
     * Runs only with network and after the first SetInfo; otherwise cached events wait untouched.
     * Only events with status Failed are resent, and the cache is saved once after the loop.
     */
    public void retrySendingEvents(Context context) {
        if (getDeviceManager().isNetworkAvailable(context) && SMManager.setInfoDone) {
            CacheManager cacheManager = getSMManager().getCacheManager();
            CopyOnWriteArrayList<SMEvent> failedEvents = cacheManager.getStoredEvents();
            // userEvents is emptied before the loop so it holds only the user events picked up on
            // this pass.
            cacheManager.userEvents.clear();

            SMLog.d("SM_SDK", "Retry sending "+failedEvents.size()+" stored events");
            for (SMEvent evt : failedEvents) {
                if (evt.getStatus() == SMEvent.Status.Failed) {
                    // User events go through the dedicated service on the new API
                    if (SMManager.useNewApi && evt.action.toString().startsWith("User")) {
                        // Each such user event also schedules its own start of the user event
                        // service through the executor, and its tryCount is not incremented here.
                        cacheManager.userEvents.add(evt);
                        Intent taskService = new Intent(context.getApplicationContext(), SMUserEventService.class);
                        Executor smExecutor = getExecutor(context.getApplicationContext());
                        smExecutor.execute(() -> context.startService(taskService));
                    } else {
                        // tryCount is raised before resending, and retry=true keeps dispatchEvent
                        // from adding the event to the cache a second time.
                        evt.tryCount++;
                        dispatchEvent(context, evt, true, null);
                    }
                }
            }
            cacheManager.saveEvents(context);
        }
    }

    /**
     * Does nothing but log when the SDK was not started, and then no callback runs. Otherwise it
     * builds the request for the active API and caches the event, except on retries and the first
     * SetInfo. It then sends the request and settles the cached event through the callback, or
     * marks it Failed at once when sending could not start.
     */
    public void dispatchEvent(Context context, SMEvent event, boolean retry, SMCallback callback) {
        SMManager sM = getSMManager();
        if (sM.started) {
            Enum action = event.getAction();
            boolean isFirstSetInfo = action == SMEventActionEnum.SetInfo && ((SMEventSetInfo)event).firstCall;

            RequestProperties requestProperties;
            boolean isNewAPI = SMManager.useNewApi;
            if (isNewAPI) requestProperties = buildApiRequest(event, context);
            else requestProperties = buildLegacyRequest(event, context);

            if (!retry && !isFirstSetInfo) {
                sM.getCacheManager().addEvent(context, event);
            }

            b gson = new b();
            gson.c();
            // The string made here from the request's params map is both logged and sent as the
            // request body.
            String request = gson.b().r(requestProperties.params);
            SMLog.d("SM_SDK", "Sending event " + action.toString() + " with data : " + request);
            if (!sendRequest(context, requestProperties.basePath, requestProperties.httpMethod,
                    request, action.toString(), new SMCallback() {
                @Override
                public void onSuccess(String result) {
                    // On success the event leaves the cache. Its own callback runs before the
                    // caller's, and each is wrapped so an exception from one is logged and does
                    // not stop the other.
                    getSMManager().getCacheManager().removeEvent(context, event);
                    SMCallback eventCallback = event.Callback;
                    if (eventCallback != null) {
                        try {
                            eventCallback.onSuccess(result);
                        } catch (Exception exc) {
                            SMLog.e("SM_SDK", "Error while executing event callback", exc);
                        }
                    }
                    if (callback != null) try {
                        callback.onSuccess(result);
                    } catch (Exception exc) { SMLog.e("SM_SDK", "Error while executing callback", exc); }
                }

                @Override
                public void onError(int code, Exception exception) {
                    // Codes below 500 drop the event for good; 500 and above keep it cached as
                    // Failed for retrySendingEvents. For example, 404 removes it and 503 keeps it.
                    if (code < 500) {
                        getSMManager().getCacheManager().removeEvent(context, event);
                    } else {
                        event.setStatus(SMEvent.Status.Failed);
                    }
                    SMCallback eventCallback = event.Callback;
                    if (eventCallback != null) {
                        try {
                            eventCallback.onError(code, exception);
                        } catch (Exception exc) {
                            SMLog.e("SM_SDK", "Error while executing event callback", exc);
                        }
                    }
                    if (callback != null) try {
                        callback.onError(code, exception);
                    } catch (Exception exc) {
                        SMLog.e("SM_SDK", "Error while executing callback", exc);
                    }
                }
            }, requestProperties.resourcePath, isFirstSetInfo)) {
                // When sendRequest returns false, the event is marked Failed and stays in the
                // cache if it was added, and both callbacks get code 0 with "Event not sent". A
                // first SetInfo was never cached, so it is not retried this way.
                event.setStatus(SMEvent.Status.Failed);
                SMCallback eventCallback = event.Callback;
                if (eventCallback != null) try {
                    eventCallback.onError(0, new Exception("Event not sent"));
                } catch (Exception exc) { SMLog.e("SM_SDK", "Error while executing event callback", exc); }
                if (callback != null) try {
                    callback.onError(0, new Exception("Event not sent"));
                } catch (Exception exc) { SMLog.e("SM_SDK", "Error while executing callback", exc); }
            }
        } else {
            SMLog.d("SM_SDK", "The SDK is not correctly started! No event was sent. Please check the documentation or contact the support.");
        }
    }

    /**
     * Like the other fetches, this only runs once the first SetInfo is done and network is
     * available, and it goes to the device segment under /Devices.
     */
    public void fetchSecurityKey(Context context, SMCallback callback) {
        sendRequest(context, "/Devices", "GET", "", "Get security key", callback, "", false);
    }
}
