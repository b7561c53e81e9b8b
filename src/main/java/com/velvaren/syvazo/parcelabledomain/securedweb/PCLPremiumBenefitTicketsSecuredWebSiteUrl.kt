/*
 * Stateless parcelable singleton standing for the PREMIUM_BENEFIT_TICKETS URL; the type is fixed
 * in the superclass constructor, so nothing needs parcelling.
 */
package com.velvaren.syvazo.parcelabledomain.securedweb

import com.velvaren.syvazo.domain.securedweb.PremiumBenefitTicketsSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLPremiumBenefitTicketsSecuredWebSiteUrl :
    PCLSecuredWebSiteUrl(SecuredWebSiteUrl.SecuredWebSiteUrlType.PREMIUM_BENEFIT_TICKETS) {
    /**
     * Returns the matching domain singleton.
     */
    override fun toDomain(): PremiumBenefitTicketsSecuredWebSiteUrl {
        return PremiumBenefitTicketsSecuredWebSiteUrl
    }
}
