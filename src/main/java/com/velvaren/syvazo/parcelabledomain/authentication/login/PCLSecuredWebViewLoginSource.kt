/*
 * Parcelable counterpart of the secured web-view login source, holding the same URL and title pair
 * as the matching login intention wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.SecuredWebViewLoginSource
import com.velvaren.syvazo.parcelabledomain.securedweb.PCLSecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSecuredWebViewLoginSource(
    val pclSecuredWebSiteUrl: PCLSecuredWebSiteUrl,
    val title: String,
) : PCLLoginSource() {
    constructor(loginSource: SecuredWebViewLoginSource) : this(
        pclSecuredWebSiteUrl = PCLSecuredWebSiteUrl.fromDomain(loginSource.siteUrl),
        title = loginSource.title
    )

    /**
     * Declares the concrete SecuredWebViewLoginSource as its return type instead of the base type,
     * so callers holding this class need no cast.
     */
    override fun toLoginSource(): SecuredWebViewLoginSource {
        return SecuredWebViewLoginSource(
            siteUrl = pclSecuredWebSiteUrl.toDomain(),
            title = title
        )
    }
}
