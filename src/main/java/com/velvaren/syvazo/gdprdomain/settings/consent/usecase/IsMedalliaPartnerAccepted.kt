/*
 * Answers whether the user has accepted the MEDALLIA GDPR partner by asking the settings facade.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

class IsMedalliaPartnerAccepted(private val manager: VelvarenGdprSettingsFacade) {

    fun isAccepted(): Boolean {
        return manager.isPartnerAccepted(GdprPartnerCode.MEDALLIA)
    }
}
