/*
 * Records a buyer protection program information view as buyer_protection_program_info_view, with
 * an empty bundle because the event has no parameters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEBuyerProtectionProgramInformationView : AnalyticsEvent {

    override fun eventName() = "buyer_protection_program_info_view"

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
