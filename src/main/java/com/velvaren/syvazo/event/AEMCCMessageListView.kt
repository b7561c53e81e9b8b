/*
 * Reports "mcc_message_list_view" with a message count. toBundle reads the mutable messageQuantity
 * when it is called, so the count must be set before then; if it is never set, 0 is reported.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMCCMessageListView(
) : AnalyticsEvent {
    var messageQuantity: Int = 0

    override fun eventName(): String {
        return "mcc_message_list_view"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("message_quantity", messageQuantity)
        }
    }
}
