/*
 * Builds save_user_data from two enums whose value strings go straight into the Bundle, so nothing
 * is cut and no key is left out.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user saves an address.
 */
class AESaveUserData(
    private val addressType: AEAddressType,
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "save_user_data"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("address_type", addressType.value)
        putString("source", source.value)
    }
}
