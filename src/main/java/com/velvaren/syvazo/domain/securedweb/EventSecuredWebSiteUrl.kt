/*
 * Secured web site URL of the EVENT type, identified by an event id.
 */
package com.velvaren.syvazo.domain.securedweb

class EventSecuredWebSiteUrl(
    val eventId: String,
) : SecuredWebSiteUrl(
    type = SecuredWebSiteUrl.SecuredWebSiteUrlType.EVENT,
)
