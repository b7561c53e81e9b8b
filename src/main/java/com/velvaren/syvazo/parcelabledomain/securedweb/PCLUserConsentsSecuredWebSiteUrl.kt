/*
 * Stateless parcelable singleton standing for the USER_CONSENTS URL, with the type passed to the
 * superclass constructor.
 */
package com.velvaren.syvazo.parcelabledomain.securedweb

import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLUserConsentsSecuredWebSiteUrl :
    PCLSecuredWebSiteUrl(SecuredWebSiteUrl.SecuredWebSiteUrlType.USER_CONSENTS) {
    /**
     * Returns the matching domain singleton.
     */
    override fun toDomain(): UserConsentsSecuredWebSiteUrl {
        return UserConsentsSecuredWebSiteUrl
    }
}
