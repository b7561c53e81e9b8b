package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Log that the user has seen the onboarding.
 *
 * @param isPhoneNumberVerified Whether user's phone number was already verified before.
 * @param isGeolocationPermissionGranted Whether the user already granted geolocation permission.
 * @param storeId ID of the store.
 */
class AEMSCOOnboardingView(
    val source: AEMSCOEntrySource,
    val isPhoneNumberVerified: Boolean,
    val isGeolocationPermissionGranted: Boolean,
    val storeId: String,
) : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /** Cuts [text] to at most [maxLength] characters. */
    private fun truncate(text: String): String =
        if (text.length > maxLength) text.substring(0, maxLength) else text

    override fun eventName() = "msco_onboarding_view"

    /**
     * The bundle always holds four keys: source, the two flags and store_id.
     */
    override fun toBundle() = Bundle().apply {
        source.value().also { putString("source", it) }
        // Both flags are always written, so false is logged explicitly rather than left out.
        isPhoneNumberVerified.also {
            putBoolean("is_phone_number_verified", it)
        }
        isGeolocationPermissionGranted.also {
            putBoolean("is_geolocation_permission_granted", it)
        }
        // The store ID is cut to the first 100 characters. Shorter IDs, including empty ones, are
        // logged unchanged.
        truncate(storeId).also { putString("store_id", it) }
    }
}
