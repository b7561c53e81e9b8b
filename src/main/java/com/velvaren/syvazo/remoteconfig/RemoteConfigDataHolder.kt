/*
 * Each member reads one key, named by a constant of the companion, through the proxy. Numbers
 * arrive as Long, and most are narrowed to Int. The other-offers variant is matched by name. The
 * JSON configs are parsed with the Moshi wrapper and fall back to a default object or to null.
 * Getter properties and plain functions behave alike here: neither caches, so both see the latest
 * values the proxy gives.
 */
package com.velvaren.syvazo.remoteconfig

import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.data.GoogleInAppUpdateConfig
import com.velvaren.syvazo.remoteconfig.data.PushNotificationEnrollConfig
import com.velvaren.syvazo.remoteconfig.data.SurveyConfig
import com.velvaren.syvazo.remoteconfig.data.WhatsAppConfig

/**
 * The app's remote switches and limits, read through [RemoteConfigProxy] on every call, so a
 * fetch in the middle of a run takes effect at the next read. JSON values that can't be read fall
 * back to their defaults.
 */
class RemoteConfigDataHolder(
    private val proxy: RemoteConfigProxy,
    private val moshiWrapper: MoshiWrapper,
) {
    /** Which action the other-offers button of a product takes. */
    enum class OtherOffersButtonVariant { CART, PRODUCT }

    /**
     * A getter, not a stored value, so each access asks the proxy again.
     */
    val isAlternativeLabelsEnabled: Boolean get() = proxy.getBoolean(ALTERNATIVE_LABELS_ENABLED)
    val isShowPriceFirstEnabled: Boolean get() = proxy.getBoolean(SHOW_PRICE_FIRST_ENABLED)
    /**
     * GDPR, shopping lists and branch are the only flags with a default of true in DEFAULTS; the
     * other flags have no entry there.
     */
    val isGdprEnabled: Boolean get() = proxy.getBoolean(GDPR_ENABLED)
    val allowOpenBrowserInWebView: Boolean get() = proxy.getBoolean(ALLOW_OPEN_BROWSER_IN_WEB_VIEW)
    /**
     * toInt keeps the low 32 bits, so only values within Int range arrive unchanged; the default 3
     * reads as 3.
     */
    val sameBarcodeScanDelaySeconds: Int get() = proxy.getLong(SAME_BARCODE_SCAN_DELAY_SECONDS).toInt()
    /**
     * The property only calls the function below, so both give the same variant.
     */
    val otherOffersButtonVariant: OtherOffersButtonVariant get() = otherOffersButtonVariant()

    /**
     * The stored text is compared with each entry's name, ignoring case: cart or Cart gives CART,
     * product gives PRODUCT, and an empty or unknown text also falls back to PRODUCT.
     */
    fun otherOffersButtonVariant(): OtherOffersButtonVariant =
        OtherOffersButtonVariant.entries.firstOrNull { it.name.equals(proxy.getString(OTHER_OFFERS_BUTTON_VARIANT), ignoreCase = true) }
            ?: OtherOffersButtonVariant.PRODUCT

    /**
     * With the Firebase proxy, a flag with no value reads false, so a flag that DEFAULTS leaves
     * out stays off until it is configured.
     */
    fun isDarkModeDisabled(): Boolean = proxy.getBoolean(DARK_MODE_DISABLED)
    /**
     * Reads the same key as isDarkModeDisabled, so the two never disagree.
     */
    fun isNightModeDisabled(): Boolean = isDarkModeDisabled()
    fun isShoppingListsEnabled(): Boolean = proxy.getBoolean(SHOPPING_LISTS_ENABLED)
    fun isMenuHeaderEnabled(): Boolean = proxy.getBoolean(MENU_HEADER_ENABLED)
    fun isHorizonEnabled(): Boolean = proxy.getBoolean(HORIZON_ENABLED)
    fun isSaveToWalletEnabled(): Boolean = proxy.getBoolean(SAVE_TO_WALLET_ENABLED)
    fun isReviewsTabsEnabled(): Boolean = proxy.getBoolean(REVIEWS_TABS_ENABLED)
    fun isLoyaltyRegistrationEnabled(): Boolean = proxy.getBoolean(LOYALTY_REGISTRATION_ENABLED)
    fun isCulturalBenefitsTitleVariantEnabled(): Boolean = proxy.getBoolean(CULTURAL_BENEFITS_TITLE_VARIANT_ENABLED)
    fun isCCDescriptionFlagEnabled(): Boolean = proxy.getBoolean(CC_DESCRIPTION_FLAG_ENABLED)
    fun isBranchEnabled(): Boolean = proxy.getBoolean(BRANCH_ENABLED)
    fun isAppSettingsForced(): Boolean = proxy.getBoolean(APP_SETTINGS_FORCED)
    fun isAppSettingsDisabled(): Boolean = proxy.getBoolean(APP_SETTINGS_DISABLED)
    fun isAccountTypeCodeFeatureEnabled(): Boolean = proxy.getBoolean(ACCOUNT_TYPE_CODE_FEATURE_ENABLED)
    fun isRootCheckEnabled(): Boolean = proxy.getBoolean(ROOT_CHECK_ENABLED)
    fun isEmulatorDetectionEnabled(): Boolean = proxy.getBoolean(EMULATOR_DETECTION_ENABLED)

    /**
     * Every number read in this group has an entry in DEFAULTS, for example 24 for the store mode
     * cache and 4 for the code length; with the Firebase proxy, a key with no value would read 0.
     */
    fun storeModeCacheValidityHours(): Long = proxy.getLong(STORE_MODE_CACHE_VALIDITY_HOURS)
    fun smsCodeVerificationAttempts(): Int = proxy.getLong(SMS_CODE_VERIFICATION_ATTEMPTS).toInt()
    fun smsCodeLength(): Int = proxy.getLong(SMS_CODE_LENGTH).toInt()
    /**
     * These are two separate keys, with defaults of 60 and 1; neither value is derived from the
     * other.
     */
    fun smsCodeCountDownSeconds(): Long = proxy.getLong(SMS_CODE_COUNT_DOWN_SECONDS)
    fun smsCodeCountDown(): Long = proxy.getLong(SMS_CODE_COUNT_DOWN)
    /**
     * The only string in this group, and it has no entry in DEFAULTS, so with the Firebase proxy
     * it reads empty until configured.
     */
    fun confirmButtonTextArgument(): String = proxy.getString(CONFIRM_BUTTON_TEXT_ARGUMENT)
    fun sessionTimeout(): Int = proxy.getLong(SESSION_TIMEOUT).toInt()
    fun scrollCounterThreshold(): Int = proxy.getLong(SCROLL_COUNTER_THRESHOLD).toInt()
    fun missingBenefitsIntervalDays(): Long = proxy.getLong(MISSING_BENEFITS_INTERVAL_DAYS)
    fun hadoopUploadIntervalMinutes(): Long = proxy.getLong(HADOOP_UPLOAD_INTERVAL_MINUTES)
    /**
     * It has a get prefix, unlike its neighbours, but it is read the same way, narrowed to Int,
     * with a default of 20.
     */
    fun getHadoopUploadThreshold(): Int = proxy.getLong(HADOOP_UPLOAD_THRESHOLD).toInt()

    /** The lowest app version that may run; an older one must update. */
    fun mandatoryVersion(): String = proxy.getString(MANDATORY_VERSION)

    /** The version that the app suggests updating to. */
    fun optionalVersion(): String = proxy.getString(OPTIONAL_VERSION)

    /**
     * When fromJsonOrNull gives null, WhatsAppConfig.DEFAULT is returned instead, so this never
     * returns null.
     */
    fun whatsAppConfig(): WhatsAppConfig =
        moshiWrapper.fromJsonOrNull(proxy.getString(WHATS_APP_CONFIG), WhatsAppConfig::class.java)
            ?: WhatsAppConfig.DEFAULT

    /**
     * Unlike the WhatsApp and in-app update configs, no default object stands in here, so callers
     * must handle null.
     */
    fun getSurveyConfig(): SurveyConfig? =
        moshiWrapper.fromJsonOrNull(proxy.getString(SURVEY_CONFIG), SurveyConfig::class.java)

    /**
     * Falls back to GoogleInAppUpdateConfig.DEFAULT in the same way as whatsAppConfig.
     */
    fun googleInAppUpdateConfig(): GoogleInAppUpdateConfig =
        moshiWrapper.fromJsonOrNull(proxy.getString(GOOGLE_IN_APP_UPDATE_CONFIG), GoogleInAppUpdateConfig::class.java)
            ?: GoogleInAppUpdateConfig.DEFAULT

    /** Null when no enrolment texts are configured or they can't be read. */
    fun getPushNotificationEnroll(): PushNotificationEnrollConfig? =
        moshiWrapper.fromJsonOrNull(proxy.getString(PUSH_NOTIFICATION_ENROLL), PushNotificationEnrollConfig::class.java)

    /** The text of the push permission screen; empty when not configured. */
    fun pushNotificationPermissionDescription(): String = proxy.getString(PUSH_NOTIFICATION_PERMISSION_DESCRIPTION)

    /**
     * These strings are the keys on the Remote Config side, so changing a value changes which
     * remote entry is read; 17 of the 39 keys have an entry in DEFAULTS.
     */
    companion object {
        const val ALTERNATIVE_LABELS_ENABLED = "alternative_labels_enabled"
        const val SHOW_PRICE_FIRST_ENABLED = "show_price_first_enabled"
        const val GDPR_ENABLED = "gdpr_enabled"
        const val ALLOW_OPEN_BROWSER_IN_WEB_VIEW = "allow_open_browser_in_web_view"
        const val SAME_BARCODE_SCAN_DELAY_SECONDS = "same_barcode_scan_delay_seconds"
        // Its default, PRODUCT, matches the fallback in otherOffersButtonVariant, so a missing
        // value and the default give the same variant.
        const val OTHER_OFFERS_BUTTON_VARIANT = "other_offers_button_variant"
        const val DARK_MODE_DISABLED = "dark_mode_disabled"
        const val SHOPPING_LISTS_ENABLED = "shopping_lists_enabled"
        const val MENU_HEADER_ENABLED = "menu_header_enabled"
        const val HORIZON_ENABLED = "horizon_enabled"
        const val SAVE_TO_WALLET_ENABLED = "save_to_wallet_enabled"
        const val REVIEWS_TABS_ENABLED = "reviews_tabs_enabled"
        const val LOYALTY_REGISTRATION_ENABLED = "loyalty_registration_enabled"
        const val CULTURAL_BENEFITS_TITLE_VARIANT_ENABLED = "cultural_benefits_title_variant_enabled"
        const val CC_DESCRIPTION_FLAG_ENABLED = "cc_description_flag_enabled"
        const val BRANCH_ENABLED = "branch_enabled"
        const val APP_SETTINGS_FORCED = "app_settings_forced"
        const val APP_SETTINGS_DISABLED = "app_settings_disabled"
        const val ACCOUNT_TYPE_CODE_FEATURE_ENABLED = "account_type_code_feature_enabled"
        const val ROOT_CHECK_ENABLED = "root_check_enabled"
        const val EMULATOR_DETECTION_ENABLED = "emulator_detection_enabled"
        const val STORE_MODE_CACHE_VALIDITY_HOURS = "store_mode_cache_validity_hours"
        const val SMS_CODE_VERIFICATION_ATTEMPTS = "sms_code_verification_attempts"
        const val SMS_CODE_LENGTH = "sms_code_length"
        const val SMS_CODE_COUNT_DOWN_SECONDS = "sms_code_count_down_seconds"
        const val SMS_CODE_COUNT_DOWN = "sms_code_count_down"
        const val CONFIRM_BUTTON_TEXT_ARGUMENT = "confirm_button_text_argument"
        const val SESSION_TIMEOUT = "session_timeout"
        const val SCROLL_COUNTER_THRESHOLD = "scroll_counter_threshold"
        const val MISSING_BENEFITS_INTERVAL_DAYS = "missing_benefits_interval_days"
        const val HADOOP_UPLOAD_INTERVAL_MINUTES = "hadoop_upload_interval_minutes"
        const val HADOOP_UPLOAD_THRESHOLD = "hadoop_upload_threshold"
        const val WHATS_APP_CONFIG = "whats_app_config"
        const val SURVEY_CONFIG = "survey_config"
        const val MANDATORY_VERSION = "mandatory_version"
        const val OPTIONAL_VERSION = "optional_version"
        const val GOOGLE_IN_APP_UPDATE_CONFIG = "google_in_app_update_config"
        const val PUSH_NOTIFICATION_ENROLL = "push_notification_enroll"
        const val PUSH_NOTIFICATION_PERMISSION_DESCRIPTION = "push_notification_permission_description"

        /** Values in force until a fetch brings others. */
        val DEFAULTS: Map<String, Any> = mapOf(
            GDPR_ENABLED to true,
            SHOPPING_LISTS_ENABLED to true,
            BRANCH_ENABLED to true,
            OTHER_OFFERS_BUTTON_VARIANT to "PRODUCT",
            SAME_BARCODE_SCAN_DELAY_SECONDS to 3,
            STORE_MODE_CACHE_VALIDITY_HOURS to 24,
            SMS_CODE_VERIFICATION_ATTEMPTS to 3,
            SMS_CODE_LENGTH to 4,
            SMS_CODE_COUNT_DOWN_SECONDS to 60,
            SMS_CODE_COUNT_DOWN to 1,
            SESSION_TIMEOUT to 30,
            SCROLL_COUNTER_THRESHOLD to 20,
            MISSING_BENEFITS_INTERVAL_DAYS to 7,
            HADOOP_UPLOAD_INTERVAL_MINUTES to 15,
            HADOOP_UPLOAD_THRESHOLD to 20,
            MANDATORY_VERSION to "0.0.0",
            OPTIONAL_VERSION to "0.0.0",
        )
    }
}
