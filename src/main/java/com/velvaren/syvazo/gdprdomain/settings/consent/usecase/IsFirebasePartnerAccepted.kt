/*
 * Answers whether the FIREBASE partner is accepted by asking the GDPR settings facade.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

class IsFirebasePartnerAccepted(
    private val manager: VelvarenGdprSettingsFacade,
) {

    /**
     * The facade is asked on every call, and this class caches nothing.
     */
    fun isAccepted(): Boolean {
        return manager.isPartnerAccepted(GdprPartnerCode.FIREBASE)
    }
}
