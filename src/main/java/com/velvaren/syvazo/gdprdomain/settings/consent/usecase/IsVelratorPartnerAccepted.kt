package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

class IsVelratorPartnerAccepted(
    private val facade: VelvarenGdprSettingsFacade,
) {

    /**
     * True when the settings facade reports the VELRATOR partner as accepted.
     */
    fun isAccepted(): Boolean {
        return facade.isPartnerAccepted(GdprPartnerCode.VELRATOR)
    }
}
