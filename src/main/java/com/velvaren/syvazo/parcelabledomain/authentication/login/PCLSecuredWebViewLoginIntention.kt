/*
 * Carries a secured web-view login intention, meaning its site URL and title, across a Parcel and
 * converts it back to the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginIntention
import com.velvaren.syvazo.parcelabledomain.securedweb.PCLSecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSecuredWebViewLoginIntention(
    val pclSecuredWebSiteUrl: PCLSecuredWebSiteUrl,
    val title: String,
) : PCLLoginIntention() {
    constructor(loginIntention: SecuredWebViewLoginIntention) :
            this(
                pclSecuredWebSiteUrl = PCLSecuredWebSiteUrl.fromDomain(loginIntention.siteUrl),
                title = loginIntention.title
            )

    override fun toLoginIntention(): SecuredWebViewLoginIntention {
        return SecuredWebViewLoginIntention(siteUrl = pclSecuredWebSiteUrl.toDomain(), title = title)
    }
}
