/*
 * Builds the delete_user_data payload from two enums and logs each value string untruncated; for
 * example, PERSONAL_INVOICE with ACCOUNT logs as personal_invoice and account.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when the user deletes an address.
 */
class AEDeleteUserData(
    private val addressType: AEAddressType,
    private val source: AEAddressSourceType
) : AnalyticsEvent {
    override fun eventName(): String = "delete_user_data"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("address_type", addressType.value)
        putString("source", source.value)
    }
}
