/*
 * Base type for tracked events, holding type, action, label, custom params, client params and
 * time, with Gson names for serialization. Both constructors end in the map-based one, which
 * truncates the label and copies custom params minus reserved keys. The dispatcher later fills in
 * client params, time, and the os, source and optional custom identity params. equals compares all
 * fields but treats times within 50 ms as equal, while hashCode uses only type, action and label
 * so that equal events still hash alike.
 */
package com.ixlera.sdk.event;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.DeviceUtils;
import com.ixlera.sdk.Logger;
import com.ixlera.sdk.event.model.EventSource;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class Event implements Serializable {
    /**
     * Keys the server side fills in; custom params using any of them are dropped with a logged
     * error.
     */
    public enum ReservedParamKey {
        MODIFIED_BY("modifiedBy"), API_KEY("apiKey"), EVENT_UUID("eventUUID"), IP("ip"), TIME("time"), BP_ID("businessProfileId");
        private final String key;

        ReservedParamKey(String key) {
            this.key = key;
        }

        public static String keyOf(ReservedParamKey paramKey) {
            return paramKey.key;
        }
    }

    /**
     * Keys the SDK adds to params; source and the two custom identity keys can be written only
     * once per event.
     */
    public enum EventParamKey {
        SOURCE("source"), CUSTOM_IDENTIFY("customIdentify"), CUSTOM_EMAIL("email"), OS("os");
        private final String key;

        EventParamKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return this.key;
        }
    }

    @SerializedName("action")
    private final String action;

    @SerializedName("client")
    private HashMap<String, Object> clientParams;

    @SerializedName("time")
    private Date eventTime;

    @SerializedName("label")
    protected final String label;

    @SerializedName("params")
    protected final HashMap<String, Object> params;

    @SerializedName("type")
    protected final String type;

    public Event(@NonNull String type, @Nullable String action, @NonNull String label, @Nullable TrackerParams trackerParams) {
        // A null TrackerParams passes null on, so the event starts with empty params.
        this(type, action, label, trackerParams != null ? trackerParams.toHashMap() : null);
    }

    public Event(@NonNull String type, @Nullable String action, @NonNull String label, @Nullable HashMap<String, Object> customParams) {
        this.params = new HashMap<>();
        this.type = type;
        // Labels longer than 64 characters are cut: a 100-character label keeps its first 64, and
        // null becomes an empty string.
        this.label = truncateLabel(label);
        this.action = action;
        if (customParams != null) {
            // Only non-reserved entries are copied into a new map; the caller's map is not
            // modified.
            this.params.putAll(filterReservedParams(customParams));
        }
    }

    public void addOsParam() {
        // An os param already supplied by the caller, such as the app-start event's, is kept.
        if (!this.params.containsKey(EventParamKey.OS.getKey())) {
            this.params.put(EventParamKey.OS.getKey(), DeviceUtils.DeviceConstants.pushService);
        }
    }

    public void setClientParams(HashMap<String, Object> hashMap) {
        this.clientParams = hashMap;
    }

    public void setEventTime(Date date) {
        this.eventTime = date;
    }

    private boolean equalsNullSafe(Object obj, Object other) {
        // Two nulls count as equal; a non-null value against null is unequal.
        return (other == null && obj == null) || (obj != null && obj.equals(other));
    }

    private HashMap<String, Object> filterReservedParams(HashMap<String, Object> hashMap) {
        List<String> list = Arrays.asList(new String[]{
                ReservedParamKey.keyOf(ReservedParamKey.API_KEY),
                ReservedParamKey.keyOf(ReservedParamKey.IP),
                ReservedParamKey.keyOf(ReservedParamKey.EVENT_UUID),
                ReservedParamKey.keyOf(ReservedParamKey.BP_ID),
                ReservedParamKey.keyOf(ReservedParamKey.TIME),
                ReservedParamKey.keyOf(ReservedParamKey.MODIFIED_BY)});
        HashMap<String, Object> filteredParams = new HashMap<>();
        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // For example {"ip": ..., "screen": ...} keeps only "screen" and logs one error for
            // "ip".
            if (list.contains(key)) {
                Logger.error(this, "Parameter key " + key + " is reserved for this type of event. Please choose different key name for your custom parameter.");
            } else {
                filteredParams.put(key, value);
            }
        }
        return filteredParams;
    }

    private void putParam(String key, String value) {
        // Unlike addOsParam, an existing key is an error: calling setSourceMobileApp twice on the
        // same event throws IllegalArgumentException.
        if (this.params.containsKey(key)) {
            throw new IllegalArgumentException("Param key: `" + key + "` is reserved. Please choose different key name.");
        }
        this.params.put(key, value);
    }

    private String truncateLabel(String label) {
        if (label != null) {
            return label.substring(0, Math.min(label.length(), 64));
        }
        return "";
    }

    public void setCustomEmail(String email) {
        putParam(EventParamKey.CUSTOM_EMAIL.getKey(), email);
    }

    public void setCustomIdentifier(String identifier) {
        putParam(EventParamKey.CUSTOM_IDENTIFY.getKey(), identifier);
    }

    public void setSourceMobileApp() {
        putParam(EventParamKey.SOURCE.getKey(), EventSource.MOBILE_APP.getSource());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        // The time difference must be strictly under 50 ms: 1000 vs 1049 is equal, 1000 vs 1050 is
        // not; an event with no time is never equal to a different instance, even with identical
        // fields.
        return equalsNullSafe(this.type, event.getType()) && equalsNullSafe(this.label, event.getLabel()) && equalsNullSafe(this.action, event.getAction()) && equalsNullSafe(this.params, event.getParams()) && equalsNullSafe(this.clientParams, event.getClientParams()) && this.eventTime != null && event.getEventTime() != null && Math.abs(this.eventTime.getTime() - event.getEventTime().getTime()) < 50L;
    }

    public String getAction() {
        return this.action;
    }

    public HashMap<String, Object> getClientParams() {
        return this.clientParams;
    }

    public Date getEventTime() {
        return this.eventTime;
    }

    public String getLabel() {
        return this.label;
    }

    public HashMap<String, Object> getParams() {
        return this.params;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Params, client params and time are left out, so events that equals treats as equal,
        // including times up to 49 ms apart, hash the same.
        return Objects.hash(new Object[]{this.type, this.action, this.label});
    }

    @Override
    public String toString() {
        return " | Custom params: " + this.params.toString() + " | Action: " + this.action + " | Type: " + this.type + " | Label: " + this.label + " | Time: " + this.eventTime;
    }
}
