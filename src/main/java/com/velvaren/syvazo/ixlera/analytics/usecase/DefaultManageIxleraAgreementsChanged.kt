/*
 * Reports the current Ixlera partner consent to the tracking-permission callback whenever
 * agreements change; each invoke reads consent afresh and passes the Boolean on unchanged, with
 * nothing cached.
 */
package com.velvaren.syvazo.ixlera.analytics.usecase

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.ixlera_analytics.OnIxleraTrackingPermissionChanged
import com.velvaren.syvazo.ixlera_analytics.usecase.ManageIxleraAgreementsChanged

internal class DefaultManageIxleraAgreementsChanged(
    private val isPartnerAccepted: IsIxleraPartnerAccepted,
    private val onTrackingChanged: OnIxleraTrackingPermissionChanged,
) : ManageIxleraAgreementsChanged {
    override fun invoke() {
        onTrackingChanged(isPartnerAccepted.isAccepted())
    }
}
