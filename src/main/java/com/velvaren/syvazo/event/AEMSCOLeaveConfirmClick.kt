/*
 * Reports "msco_leave_confirm_click" with the entry source, stored as its paramValue string, and
 * the store id, cut to maxLength characters. Both keys are always present.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOLeaveConfirmClick(
    val source: AEMSCOEntrySource,
    val storeId: String,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "msco_leave_confirm_click"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("source", source.paramValue())
            putString("store_id", truncate(storeId))
        }
    }

    private fun truncate(text: String): String = text.take(maxLength)

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
