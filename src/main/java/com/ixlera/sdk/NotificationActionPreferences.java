/*
 * Stores the state of the latest notification interaction in the shared preferences from
 * BaseStorage. This covers whether an action was performed, its type, value and button title, the
 * campaign and payload, a mechanism expiry and two tracking flags. Each setter writes one key with
 * apply, so the value is in memory at once and reaches disk later. Getters fall back to false, 0
 * or an empty string when a key is missing. The two clear methods reset separate groups of keys,
 * so each leaves the other group as it was.
 */
package com.ixlera.sdk;

public class NotificationActionPreferences extends BaseStorage {

    /**
     * Created lazily without synchronization; the first call builds it.
     */
    private static NotificationActionPreferences instance;

    private static final String IS_NOTIFICATION_ACTION_KEY = "is_notification_action_performed_key";
    private static final String ACTION_TYPE_KEY = "notification_action_type_performed_key";
    private static final String NOTIFICATION_CAMPAIGN_KEY = "notification_campaign_key";
    private static final String NOTIFICATION_DATA_KEY = "notification_data_key";
    private static final String NOTIFICATION_ACTION_VALUE_KEY = "notification_action_value_key";
    private static final String NOTIFICATION_ACTION_MECHANISM_EXP_KEY = "notification_action_mechanism_exp_key";
    private static final String NOTIFICATION_SHOULD_TRACK_NOTIFICATION_CLICK_KEY = "should_track_notification_click";
    private static final String NOTIFICATION_SHOULD_TRACK_ACTION_BUTTON_CLICK_KEY = "should_track_action_button_click";
    private static final String NOTIFICATION_ACTION_BUTTON_TITLE_KEY = "action_button_title_key";

    public static NotificationActionPreferences getInstance() {
        if (instance == null) {
            instance = new NotificationActionPreferences();
        }
        return instance;
    }

    /**
     * putBoolean and putLong unbox their arguments, so passing null here or to the other Boolean
     * and Long setters throws NullPointerException.
     */
    public void setActionPerformed(Boolean performed) {
        sharedPreferences.edit().putBoolean(IS_NOTIFICATION_ACTION_KEY, performed).apply();
    }

    public void setActionTypePerformed(String actionType) {
        sharedPreferences.edit().putString(ACTION_TYPE_KEY, actionType).apply();
    }

    public void setNotificationCampaign(String campaign) {
        sharedPreferences.edit().putString(NOTIFICATION_CAMPAIGN_KEY, campaign).apply();
    }

    public void setNotificationData(String data) {
        sharedPreferences.edit().putString(NOTIFICATION_DATA_KEY, data).apply();
    }

    public void setActionValue(String actionValue) {
        sharedPreferences.edit().putString(NOTIFICATION_ACTION_VALUE_KEY, actionValue).apply();
    }

    public void setActionMechanismExp(Long mechanismExp) {
        sharedPreferences.edit().putLong(NOTIFICATION_ACTION_MECHANISM_EXP_KEY, mechanismExp).apply();
    }

    public void setShouldTrackNotificationClick(Boolean trackNotificationClick){
        sharedPreferences.edit().putBoolean(NOTIFICATION_SHOULD_TRACK_NOTIFICATION_CLICK_KEY, trackNotificationClick).apply();
    }

    public void setShouldTrackActionButtonClick(Boolean trackNactionButtonClick){
        sharedPreferences.edit().putBoolean(NOTIFICATION_SHOULD_TRACK_ACTION_BUTTON_CLICK_KEY, trackNactionButtonClick).apply();
    }

    public void setActionButtonTitle(String buttonTitle) {
        sharedPreferences.edit().putString(NOTIFICATION_ACTION_BUTTON_TITLE_KEY, buttonTitle).apply();
    }

    /**
     * Afterwards isActionPerformed returns false and getActionMechanismExp returns 0.
     */
    public void clearActionState() {
        setActionPerformed(false);
        setActionMechanismExp(0L);
    }

    /**
     * Writing null through putString removes the key. The string getters then return their
     * empty-string default rather than null.
     */
    public void clearNotificationData(){
        setNotificationCampaign(null);
        setShouldTrackNotificationClick(false);
        setShouldTrackActionButtonClick(false);
        setActionButtonTitle(null);
        setActionTypePerformed(null);
        setNotificationData(null);
        setActionValue(null);
    }

    public Boolean isActionPerformed() {
        return sharedPreferences.getBoolean(IS_NOTIFICATION_ACTION_KEY, false);
    }

    public String getActionTypePerformed() {
        return sharedPreferences.getString(ACTION_TYPE_KEY, "");
    }

    public String getNotificationCampaign() {
        return sharedPreferences.getString(NOTIFICATION_CAMPAIGN_KEY, "");
    }

    public String getNotificationData() {
        return sharedPreferences.getString(NOTIFICATION_DATA_KEY, "");
    }

    public String getActionValue() {
        return sharedPreferences.getString(NOTIFICATION_ACTION_VALUE_KEY, "");
    }

    public Long getActionMechanismExp() {
        // Returns 0 both after clearActionState and when the value was never set.
        return  sharedPreferences.getLong(NOTIFICATION_ACTION_MECHANISM_EXP_KEY, 0);
    }

    public Boolean shouldTrackNotificationClick(){
        return sharedPreferences.getBoolean(NOTIFICATION_SHOULD_TRACK_NOTIFICATION_CLICK_KEY, false);
    }

    public Boolean shouldTrackActionButtonClick(){
        return sharedPreferences.getBoolean(NOTIFICATION_SHOULD_TRACK_ACTION_BUTTON_CLICK_KEY, false);
    }

    public String getActionButtonTitle() {
        return sharedPreferences.getString(NOTIFICATION_ACTION_BUTTON_TITLE_KEY, "");
    }
}
