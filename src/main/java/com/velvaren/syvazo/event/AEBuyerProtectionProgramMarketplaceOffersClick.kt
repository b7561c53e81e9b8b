/*
 * Records a marketplace offers click under the name marketplace_offers_click, without the buyer
 * protection prefix, and sends an empty bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEBuyerProtectionProgramMarketplaceOffersClick : AnalyticsEvent {

    override fun eventName() = "marketplace_offers_click"

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
