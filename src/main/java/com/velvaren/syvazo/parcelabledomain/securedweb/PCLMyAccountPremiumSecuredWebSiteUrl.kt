/*
 * Stateless parcelable singleton standing for the MY_ACCOUNT_PREMIUM URL, with that type fixed
 * through the superclass constructor.
 */
package com.velvaren.syvazo.parcelabledomain.securedweb

import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLMyAccountPremiumSecuredWebSiteUrl :
    PCLSecuredWebSiteUrl(SecuredWebSiteUrl.SecuredWebSiteUrlType.MY_ACCOUNT_PREMIUM) {
    /**
     * Returns the domain singleton it mirrors.
     */
    override fun toDomain(): MyAccountPremiumSecuredWebSiteUrl {
        return MyAccountPremiumSecuredWebSiteUrl
    }
}
