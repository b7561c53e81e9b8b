/*
 * Parcelable event URL tagged with the EVENT type; the event id is its only parcelled state.
 */
package com.velvaren.syvazo.parcelabledomain.securedweb

import com.velvaren.syvazo.domain.securedweb.EventSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLEventSecuredWebSiteUrl(
    val eventId: String,
) : PCLSecuredWebSiteUrl(SecuredWebSiteUrl.SecuredWebSiteUrlType.EVENT) {
    /**
     * Builds a new domain value from the stored id.
     */
    override fun toDomain(): EventSecuredWebSiteUrl {
        return EventSecuredWebSiteUrl(eventId)
    }
}
