/*
 * Reports whether the GDPR settings facade has the Clarity partner enabled, reading it afresh on
 * every call with nothing cached.
 */
package com.velvaren.syvazo.clarity.usecase

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartnerCode
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import org.koin.core.annotation.Single

@Single
class IsClarityTrackingAllowed(
    private val manager: VelvarenGdprSettingsFacade
) {

    operator fun invoke(): Boolean =
        manager.isPartnerEnabled(GdprPartnerCode.CLARITY)
}
