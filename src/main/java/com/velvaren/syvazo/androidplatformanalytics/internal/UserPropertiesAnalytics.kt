package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertiesSetter
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertyName
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertyValue

/**
 * The user properties that the analytics platform segments users by: how the app was launched
 * (UTM values), the install id, savings, subscription, permissions and accessibility.
 */
class UserPropertiesAnalytics internal constructor(private val setter: UserPropertiesSetter) {

    fun setInstallId(installId: String) = set(INSTALL_ID, installId)

    /** Each launch sets all four UTM values, so a value absent from this launch clears the last one. */
    fun setUtmProperties(
        source: String,
        medium: String? = null,
        campaign: String? = null,
        content: String? = null,
    ) {
        set(UTM_SOURCE, source)
        set(UTM_MEDIUM, medium)
        set(UTM_CAMPAIGN, campaign)
        set(UTM_CONTENT, content)
    }

    fun setLaunchType(value: String) = set(LAUNCH_TYPE, value)

    fun setSavings(
        totalSavings: String,
        discountSavings: String?,
        premiumSavings: String?,
        lostPremiumSavings: String?,
    ) {
        set(TOTAL_SAVINGS, totalSavings)
        set(DISCOUNT_SAVINGS, discountSavings)
        set(PREMIUM_SAVINGS, premiumSavings)
        set(LOST_PREMIUM_SAVINGS, lostPremiumSavings)
    }

    fun setHasSubscription(hasSubscription: Boolean) = set(HAS_SUBSCRIPTION, hasSubscription.toString())

    /** Whether the user lets the app post notifications. */
    fun setPermissionStatus(isGranted: Boolean) = set(PUSH_PERMISSION, isGranted.toString())

    /** Whether the user lets the app use the location. */
    fun setPermissionGranted(isGranted: Boolean) = set(LOCATION_PERMISSION, isGranted.toString())

    fun setAccessibilityEnabled(isEnabled: Boolean) = set(ACCESSIBILITY, isEnabled.toString())

    fun setDarkMode(isEnabled: Boolean) = set(DARK_MODE, isEnabled.toString())

    /** The user's chosen store, or none. */
    fun setMyStoreId(storeId: String?) = set(MY_STORE_ID, storeId)

    private fun set(name: String, value: String?) =
        setter.setUserProperty(UserPropertyName(name), UserPropertyValue(value))

    private companion object {
        const val INSTALL_ID = "install_id"
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_CONTENT = "utm_content"
        const val LAUNCH_TYPE = "launch_type"
        const val TOTAL_SAVINGS = "total_savings"
        const val DISCOUNT_SAVINGS = "discount_savings"
        const val PREMIUM_SAVINGS = "premium_savings"
        const val LOST_PREMIUM_SAVINGS = "lost_premium_savings"
        const val HAS_SUBSCRIPTION = "has_subscription"
        const val LOCATION_PERMISSION = "location_permission"
        const val PUSH_PERMISSION = "push_permission"
        const val ACCESSIBILITY = "accessibility_enabled"
        const val DARK_MODE = "dark_mode"
        const val MY_STORE_ID = "my_store_id"
    }
}
