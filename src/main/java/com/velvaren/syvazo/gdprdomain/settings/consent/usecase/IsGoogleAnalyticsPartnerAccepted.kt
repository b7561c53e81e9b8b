/*
 * Keeps a private GDPR settings facade passed in at construction.
 */
package com.velvaren.syvazo.gdprdomain.settings.consent.usecase

import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade

class IsGoogleAnalyticsPartnerAccepted(
    private val manager: VelvarenGdprSettingsFacade,
)
