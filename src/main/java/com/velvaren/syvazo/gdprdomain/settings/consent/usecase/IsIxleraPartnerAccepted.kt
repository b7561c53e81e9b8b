package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

class IsIxleraPartnerAccepted(
    private val manager: VelvarenGdprSettingsFacade,
) {

    /**
     * True when the settings facade reports the IXLERA partner as accepted.
     */
    fun isAccepted(): Boolean {
        return manager.isPartnerAccepted(GdprPartnerCode.IXLERA)
    }
}
