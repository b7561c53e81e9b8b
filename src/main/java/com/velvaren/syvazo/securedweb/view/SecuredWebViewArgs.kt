package com.velvaren.syvazo.securedweb.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import java.io.Serializable

/**
 * What the secured web view opens: a signed-in page of the shop's site under a title, with DOM
 * storage and third-party cookies on or off, and the GDPR consents sheet suppressed or not.
 */
data class SecuredWebViewArgs(
    val url: SecuredWebSiteUrl,
    val title: Label,
    val enableDOM: Boolean,
    val enableThirdPartyCookies: Boolean,
    val suppressGdpr: Boolean,
) : Serializable
